// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** An entity got on a ride, or off it (vehicle id -1). */
public class EntityAttachPacket extends Packet {
    public final int entityId;
    public final int vehicleId;

    public EntityAttachPacket(PhysicsEntity entity, PhysicsEntity vehicle) {
        entityId = entity.entityId;
        vehicleId = vehicle == null ? -1 : vehicle.entityId;
    }
}
