// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A sign's text. */
public class SignUpdatePacket extends Packet {
    public final int x;
    public final int y;
    public final int z;
    public final String[] text;

    public SignUpdatePacket(int x, int y, int z, String[] text) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.text = text;
    }
}
