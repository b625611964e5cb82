// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** Where the compass points. */
public class SpawnPositionPacket extends Packet {
    public final int x;
    public final int y;
    public final int z;

    public SpawnPositionPacket(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
