// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** An entity's held item or armor changed. */
public class r extends Packet {
    public final int entityId;
    public final int slot;
    public final int itemId;

    public r(int entityId, int slot, int itemId) {
        this.entityId = entityId;
        this.slot = slot;
        this.itemId = itemId;
    }
}
