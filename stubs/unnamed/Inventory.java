// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public interface Inventory {
    int getSizeInventory();

    String getInventoryName();

    ItemStack getStackInSlot(int slot);

    ItemStack decrStackSize(int slot, int amount);

    void setInventorySlotContents(int slot, ItemStack stack);

    int getInventoryStackLimit();

    void markDirty();

    boolean isUseableByPlayer(EntityPlayer player);
}
