// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A window's progress bar. */
public class m extends Packet {
    public final int windowId;
    public final int bar;
    public final int value;

    public m(int windowId, int bar, int value) {
        this.windowId = windowId;
        this.bar = bar;
        this.value = value;
    }
}
