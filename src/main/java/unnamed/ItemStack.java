/*
 * Mutable stack of items: an id, a count and a damage value, plus public meta and flags fields.
 * Most behaviour is delegated to the Item found at Item.items[itemId]. The stack can be saved to
 * and loaded from a CompoundTag under the keys "id", "Count" and "Damage". Copying and equality
 * work only on id, count and damage.
 */
package unnamed;

import net.minecraft.server.Block;
import net.minecraft.server.Item;

public final class ItemStack
{

    public ItemStack(Block block)
    {
        this(block, 1);
    }

    public ItemStack(Block block, int amount)
    {
        this(block.blockId, amount);
    }

    public ItemStack(Item item)
    {
        this(item, 1);
    }

    public ItemStack(Item item, int amount)
    {
        this(item.itemId, amount);
    }

    public ItemStack(int id)
    {
        this(id, 1);
    }

    /**
     * Leaves damage at its default of 0.
     */
    public ItemStack(int id, int amount)
    {
        itemId = id;
        count = amount;
        meta = null;
    }

    public ItemStack(int id, int amount, int damageValue)
    {
        itemId = id;
        count = amount;
        damage = damageValue;
        meta = null;
    }

    /**
     * Count is zeroed first, and readFromNBT then overwrites it along with id and damage.
     */
    public ItemStack(CompoundTag compoundTag)
    {
        count = 0;
        readFromNBT(compoundTag);
    }

    /**
     * Reduces this stack's count by amount and returns a new stack of that amount with the same id
     * and damage; meta and flags are not carried across.
     */
    public ItemStack split(int amount)
    {
        count -= amount;
        return new ItemStack(itemId, amount, damage);
    }

    public Item getItem()
    {
        return Item.items[itemId];
    }

    public boolean onItemUse(EntityPlayer entityPlayer, Level world, int x, int y, int z, int side)
    {
        return getItem().onItemUse(this, entityPlayer, world, x, y, z, side);
    }

    public float getStrVsBlock(Block block)
    {
        return getItem().getStrVsBlock(this, block);
    }

    public ItemStack onItemRightClick(Level world, EntityPlayer entityPlayer)
    {
        return getItem().onItemRightClick(this, world, entityPlayer);
    }

    /**
     * Narrowing casts keep id and damage within short range and count within byte range, -128 to
     * 127.
     */
    public CompoundTag writeToNBT(CompoundTag compoundTag)
    {
        compoundTag.setShort("id", (short)itemId);
        compoundTag.setByte("Count", (byte)count);
        compoundTag.setShort("Damage", (short)damage);
        return compoundTag;
    }

    public void readFromNBT(CompoundTag compoundTag)
    {
        itemId = compoundTag.getShort("id");
        count = compoundTag.getByte("Count");
        damage = compoundTag.getShort("Damage");
    }

    public int getMaxStackSize()
    {
        return getItem().getMaxStackSize();
    }

    public int getMaxDamage()
    {
        return Item.items[itemId].getMaxDamage();
    }

    /**
     * Once damage exceeds the maximum, one item is used up, the count is held at zero or above,
     * and damage restarts at 0. For example, with max 59 and damage 59, adding 1 gives 60, so the
     * count goes from 3 to 2 and damage becomes 0.
     */
    public void damageItem(int amount)
    {
        damage += amount;
        if (damage > getMaxDamage())
        {
            count--;
            if (count < 0)
            {
                count = 0;
            }
            damage = 0;
        }
    }

    public void hitEntity(EntityLiving entityLiving)
    {
        Item.items[itemId].hitEntity(this, entityLiving);
    }

    public void onBlockDestroyed(int blockId, int x, int y, int z)
    {
        Item.items[itemId].onBlockDestroyed(this, blockId, x, y, z);
    }

    public int getDamageVsEntity(PhysicsEntity entity)
    {
        return Item.items[itemId].getDamageVsEntity(entity);
    }

    public boolean canHarvestBlock(Block block)
    {
        return Item.items[itemId].canHarvestBlock(block);
    }

    public void onCrafting(EntityPlayer entityPlayer)
    {
    }

    public ItemStack copy()
    {
        return new ItemStack(itemId, count, damage);
    }

    /**
     * Two nulls count as equal, and one null against a stack does not.
     */
    public static boolean areItemStacksEqual(ItemStack itemStack, ItemStack itemStack1)
    {
        if (itemStack == null && itemStack1 == null)
        {
            return true;
        }
        if (itemStack == null || itemStack1 == null)
        {
            return false;
        }
        else
        {
            return itemStack.isEqualTo(itemStack1);
        }
    }

    /**
     * Compares count, id and damage only; meta and flags are ignored.
     */
    private boolean isEqualTo(ItemStack itemStack)
    {
        if (count != itemStack.count)
        {
            return false;
        }
        if (itemId != itemStack.itemId)
        {
            return false;
        }
        return damage == itemStack.damage;
    }

    public static ItemStack copyStack(ItemStack itemStack)
    {
        return itemStack == null ? null : itemStack.copy();
    }

    @Override
    public String toString()
    {
        return count + "x" + Item.items[itemId].getName() + "@" + damage;
    }

    public int count = 0;
    public int itemId;
    public int damage;
    public Object meta[];
    public int flags;
}
