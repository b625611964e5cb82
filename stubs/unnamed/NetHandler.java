// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** The client's side of the connection; nothing here handles packets. */
public class NetHandler {
    public void handleMobSpawn(MobSpawnPacket packet) {
    }

    public void handlePickup(PickupPacket packet) {
    }

    public void handleItemSpawn(ItemSpawnPacket packet) {
    }

    public void a(VehicleSpawnPacket packet) {
    }
}
