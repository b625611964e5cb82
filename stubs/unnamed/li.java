// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A crafting result slot. */
public class li extends Slot {
    public li(Inventory inventory, int index) {
        super(inventory, index);
    }
}
