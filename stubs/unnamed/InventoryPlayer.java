// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** 36 main slots, then 4 armor slots, and the stack on the cursor. */
public class InventoryPlayer implements Inventory {
    public ItemStack[] mainItems = new ItemStack[36];
    public ItemStack[] armorItems = new ItemStack[4];
    public int currentSlot;
    private ItemStack cursor;
    private final EntityPlayer player;

    public InventoryPlayer(EntityPlayer player) {
        this.player = player;
    }

    public ItemStack getHeldItem() {
        return mainItems[currentSlot];
    }

    /** Onto a stack of the same id with room for it, else into the first empty slot. */
    public boolean addItemStack(ItemStack stack) {
        for (ItemStack s : mainItems) {
            if (s != null && s.itemId == stack.itemId && s.count + stack.count <= 64) {
                s.count += stack.count;
                return true;
            }
        }
        for (int i = 0; i < mainItems.length; i++) {
            if (mainItems[i] == null) {
                mainItems[i] = stack;
                return true;
            }
        }
        return false;
    }

    /** Drops everything as items at the player. */
    public void h() {
        for (int i = 0; i < getSizeInventory(); i++) {
            if (getStackInSlot(i) != null) {
                player.l.spawnEntity(new EntityItem(player.l, player.posX, player.posY, player.posZ, getStackInSlot(i)));
                setInventorySlotContents(i, null);
            }
        }
    }

    public ItemStack i() {
        return cursor;
    }

    public void setCursor(ItemStack stack) {
        cursor = stack;
    }

    public int getSizeInventory() {
        return mainItems.length + armorItems.length;
    }

    public String getInventoryName() {
        return "Inventory";
    }

    public ItemStack getStackInSlot(int slot) {
        return slot < mainItems.length ? mainItems[slot] : armorItems[slot - mainItems.length];
    }

    public ItemStack decrStackSize(int slot, int amount) {
        ItemStack stack = getStackInSlot(slot);
        if (stack == null) {
            return null;
        }
        if (stack.count <= amount) {
            setInventorySlotContents(slot, null);
            return stack;
        }
        return stack.split(amount);
    }

    public void setInventorySlotContents(int slot, ItemStack stack) {
        if (slot < mainItems.length) {
            mainItems[slot] = stack;
        } else {
            armorItems[slot - mainItems.length] = stack;
        }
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
