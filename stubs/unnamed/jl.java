// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.List;

/** Every slot of a window. */
public class jl extends Packet {
    public final int windowId;
    public final List stacks;

    public jl(int windowId, List stacks) {
        this.windowId = windowId;
        this.stacks = stacks;
    }
}
