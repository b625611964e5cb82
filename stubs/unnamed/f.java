// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** Closes a window. */
public class f extends Packet {
    public final int windowId;

    public f(int windowId) {
        this.windowId = windowId;
    }
}
