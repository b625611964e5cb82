// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import net.minecraft.server.MinecraftServer;

/** Sends every player the entities that appear and leave. */
public class EntityTracker {
    private final MinecraftServer server;

    public EntityTracker(MinecraftServer server) {
        this.server = server;
    }

    public void a(PhysicsEntity entity) {
        Packet packet = null;
        if (entity instanceof EntityLiving && !(entity instanceof EntityPlayer)) {
            packet = new MobSpawnPacket((EntityLiving) entity);
        } else if (entity instanceof EntityBoat) {
            packet = new VehicleSpawnPacket(entity, 1);
        } else if (entity instanceof EntityMinecart) {
            packet = new VehicleSpawnPacket(entity, 10 + ((EntityMinecart) entity).type);
        } else if (entity instanceof EntityItem) {
            packet = new ItemSpawnPacket((EntityItem) entity);
        }
        if (packet != null) {
            server.f.sendAll(packet, null);
        }
    }

    public void b(PhysicsEntity entity) {
        server.f.sendAll(new EntityDestroyPacket(entity.entityId), null);
    }

    public void a(PhysicsEntity entity, Packet packet) {
        server.f.sendAll(packet, entity);
    }
}
