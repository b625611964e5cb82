// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.net.SocketAddress;
import java.util.ArrayList;
import java.util.List;

/** A player's connection: keeps what is sent to the player, in order. */
public class kk {
    public final List<Packet> packets = new ArrayList<Packet>();
    public final List<String> chat = new ArrayList<String>();
    public String kickReason;
    public NetworkManager networkManager;
    private final ServerPlayer player;

    public kk(ServerPlayer player, SocketAddress address) {
        this.player = player;
        networkManager = new NetworkManager(address);
    }

    public void sendPacket(Packet packet) {
        packets.add(packet);
    }

    public void chat(String message) {
        chat.add(message);
    }

    public void teleport(double x, double y, double z, float yaw, float pitch) {
        player.setPositionAndRotation(x, y, z, yaw, pitch);
    }

    public void kick(String reason) {
        kickReason = reason;
        player.server.f.logout(player);
    }

    /** Packets waiting to be sent. */
    public int b() {
        return 0;
    }
}
