// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** An entity left the world. */
public class EntityDestroyPacket extends Packet {
    public final int entityId;

    public EntityDestroyPacket(int entityId) {
        this.entityId = entityId;
    }
}
