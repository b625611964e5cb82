// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A chest, single or double. */
public class bx extends dw {
    public bx(InventoryPlayer inventory, Inventory chest) {
        super(inventory);
        add(chest, 0);
    }
}
