// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.List;

/** Whoever watches a container's slots. */
public interface ec {
    void sendAllSlots(dw container, List list);

    void sendSlotUpdate(dw container, int i, ItemStack itemstack);
}
