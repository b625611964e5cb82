// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A crafting table: its result slot, then the nine grid slots. */
public class ig extends dw {
    public ig(InventoryPlayer inventory, Level level, int x, int y, int z) {
        super(inventory);
        TileEntity grid = new TileEntity("Crafting", 10);
        add(new li(grid, 0));
        add(grid, 1);
    }
}
