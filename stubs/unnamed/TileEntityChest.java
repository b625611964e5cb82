// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class TileEntityChest extends TileEntity {
    public TileEntityChest() {
        super("Chest", 27);
    }
}
