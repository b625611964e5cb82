// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** Opens a window. */
public class ih extends Packet {
    public final int windowId;
    public final int type;
    public final String title;
    public final int size;

    public ih(int windowId, int type, String title, int size) {
        this.windowId = windowId;
        this.type = type;
        this.title = title;
        this.size = size;
    }
}
