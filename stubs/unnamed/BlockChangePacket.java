// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A block changed. */
public class BlockChangePacket extends Packet {
    public final int x;
    public final int y;
    public final int z;
    public final int id;
    public final int metadata;

    public BlockChangePacket(int x, int y, int z, int id, int metadata) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.id = id;
        this.metadata = metadata;
    }
}
