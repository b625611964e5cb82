// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A chunk's blocks. */
public class ed extends Packet {
    public final int x;
    public final int y;
    public final int z;
    public final int sizeX;
    public final int sizeY;
    public final int sizeZ;

    public ed(int x, int y, int z, int sizeX, int sizeY, int sizeZ, Level level) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.sizeX = sizeX;
        this.sizeY = sizeY;
        this.sizeZ = sizeZ;
    }
}
