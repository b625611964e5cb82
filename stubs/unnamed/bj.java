// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class bj extends dw {
    public bj(InventoryPlayer inventory, TileEntityFurnace furnace) {
        super(inventory);
        add(furnace, 0);
    }
}
