// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** An entity's action. */
public class v extends Packet {
    public final int entityId;
    public final int action;

    public v(PhysicsEntity entity, int action) {
        entityId = entity.entityId;
        this.action = action;
    }
}
