// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A block's extra state; a chest's or furnace's slots. */
public class TileEntity implements Inventory {
    public int x;
    public int y;
    public int z;
    public Level level;
    private final String name;
    private ItemStack[] items;

    public TileEntity(String name, int size) {
        this.name = name;
        items = new ItemStack[size];
    }

    /** Tells the level's listeners that this changed. */
    public void update() {
        level.tileEntityChanged(this);
    }

    /** The packet that describes it to a player, if any. */
    public Packet f() {
        return null;
    }

    public ItemStack[] get() {
        return items;
    }

    public void set(ItemStack[] stacks) {
        items = stacks;
    }

    public int getSizeInventory() {
        return items.length;
    }

    public String getInventoryName() {
        return name;
    }

    public ItemStack getStackInSlot(int slot) {
        return items[slot];
    }

    public ItemStack decrStackSize(int slot, int amount) {
        ItemStack stack = items[slot];
        if (stack == null || stack.count <= amount) {
            items[slot] = null;
            return stack;
        }
        return stack.split(amount);
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        items[slot] = stack;
    }

    public int getInventoryStackLimit() {
        return 64;
    }

    public void markDirty() {
    }

    public boolean isUseableByPlayer(EntityPlayer player) {
        return true;
    }
}
