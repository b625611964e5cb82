/*
 * Ore block of rock material. Coal ore drops coal and diamond ore drops a diamond. Any other id
 * drops the block itself. Each break yields exactly one item.
 */
package unnamed;

import java.util.Random;

import net.minecraft.server.Block;
import net.minecraft.server.Item;

public class OreBlock extends Block
{

    public OreBlock(int id, int textureIndex)
    {
        super(id, textureIndex, Material.rock);
    }

    @Override
    public int getDroppedItemId(int metadata, Random random)
    {
        // The block's id is compared against the registered coal and diamond ore blocks to choose
        // the drop.
        if(blockId == coalOre.blockId)
        {
            return Item.coal.itemId;
        }
        if(blockId == diamondOre.blockId)
        {
            return Item.diamond.itemId;
        } else
        {
            return blockId;
        }
    }

    @Override
    public int quantityDropped(Random random)
    {
        return 1;
    }
}
