// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class Slot {
    private final Inventory inventory;
    private final int index;

    public Slot(Inventory inventory, int index) {
        this.inventory = inventory;
        this.index = index;
    }

    public ItemStack get() {
        return inventory.getStackInSlot(index);
    }
}
