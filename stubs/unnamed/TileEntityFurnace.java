// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class TileEntityFurnace extends TileEntity {
    public TileEntityFurnace() {
        super("Furnace", 3);
    }
}
