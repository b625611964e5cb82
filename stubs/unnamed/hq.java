// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** One slot of a window; window -1, slot -1 is the cursor. */
public class hq extends Packet {
    public final int windowId;
    public final int slot;
    public final ItemStack stack;

    public hq(int windowId, int slot, ItemStack stack) {
        this.windowId = windowId;
        this.slot = slot;
        this.stack = stack;
    }
}
