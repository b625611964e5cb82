// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package net.minecraft.server;

import unnamed.BlockPlacerItem;
import unnamed.EntityLiving;
import unnamed.EntityPlayer;
import unnamed.ItemStack;
import unnamed.Level;
import unnamed.PhysicsEntity;

public class Item {
    public static final Item[] items = new Item[32000];
    public static final Item flintAndSteel = new Item(259), apple = new Item(260), coal = new Item(263), diamond = new Item(264),
            ironIngot = new Item(265), goldIngot = new Item(266), stick = new Item(280), bowl = new Item(281), string = new Item(287),
            gunpowder = new Item(289), wheat = new Item(296), bread = new Item(297), flint = new Item(318), painting = new Item(321),
            goldenApple = new Item(322), sign = new Item(323), woodenDoor = new Item(324), bucket = new Item(325), minecart = new Item(328),
            ironDoor = new Item(330), redstone = new Item(331), snowball = new Item(332), boat = new Item(333), brick = new Item(336),
            clayBall = new Item(337), reed = new Item(338), paper = new Item(339), book = new Item(340), storageMinecart = new Item(342),
            poweredMinecart = new Item(343), compass = new Item(345), fishingRod = new Item(346), clock = new Item(347),
            glowstoneDust = new Item(348), itemPlaced = new Item(403);
    public static final Item stoneBlock = new BlockPlacerItem(400, 0), grassBlock = new BlockPlacerItem(401, 2),
            dirtBlock = new BlockPlacerItem(402, 3);

    static {
        // A block's id is an item id too.
        for (int id = 1; id < 92; id++) {
            new Item(id);
        }
    }

    public final int itemId;
    protected int maxStackSize = 64;
    protected int maxDamage;

    /**
     * The id is kept exactly as given, whereas the game's Item constructor adds 256 to its
     * argument, so an item written as 259 here would be 3 there.
     */
    public Item(int id) {
        itemId = id;
        items[id] = this;
    }

    public boolean onItemUse(ItemStack stack, EntityPlayer player, Level level, int x, int y, int z, int side) {
        return false;
    }

    public float getStrVsBlock(ItemStack stack, Block block) {
        return 1.0F;
    }

    public ItemStack onItemRightClick(ItemStack stack, Level level, EntityPlayer player) {
        return stack;
    }

    public int getMaxStackSize() {
        return maxStackSize;
    }

    public int getMaxDamage() {
        return maxDamage;
    }

    public void hitEntity(ItemStack stack, EntityLiving entity) {
    }

    public void onBlockDestroyed(ItemStack stack, int blockId, int x, int y, int z) {
    }

    public int getDamageVsEntity(PhysicsEntity entity) {
        return 1;
    }

    public boolean canHarvestBlock(Block block) {
        return false;
    }

    public String getName() {
        return "item" + itemId;
    }
}
