// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

/** The players: login and logout, bans, operators, and what is sent to all of them. */
public class PlayerList {
    private final MinecraftServer server;
    private final List<ServerPlayer> players = new ArrayList<ServerPlayer>();
    private final Set<String> bannedNames = new HashSet<String>();
    private final Set<String> bannedIps = new HashSet<String>();

    public PlayerList(MinecraftServer server) {
        this.server = server;
    }

    /** The player who joined, or null when refused. */
    public Player login(String name, InetSocketAddress address) {
        Object answer = ServerEvent.handle(ServerEvent.Events.PLAYERLOGINCHECK, name);
        if (answer instanceof String && !((String) answer).isEmpty()) {
            System.out.println(name + " refused: " + answer);
            return null;
        }
        if (bannedNames.contains(name.toLowerCase()) || bannedIps.contains(address.getAddress().getHostAddress())) {
            System.out.println(name + " refused: banned");
            return null;
        }
        ServerPlayer serverPlayer = new ServerPlayer(server, server.level, name, new kw());
        serverPlayer.connection = new kk(serverPlayer, address);
        Player player = new Player(serverPlayer);
        players.add(serverPlayer);
        Server.players.add(player);
        server.level.spawnEntity(serverPlayer);
        serverPlayer.updateContainer();
        ServerEvent.handle(ServerEvent.Events.PLAYERLOGIN, player);
        return player;
    }

    public void logout(ServerPlayer serverPlayer) {
        for (Player player : new ArrayList<Player>(Server.players)) {
            if (player.getPlayerObject() == serverPlayer) {
                ServerEvent.handle(ServerEvent.Events.PLAYERDISCONNECT, player);
                Server.players.remove(player);
            }
        }
        players.remove(serverPlayer);
        serverPlayer.setDead();
    }

    public void banPlayer(String name) {
        bannedNames.add(name.toLowerCase());
    }

    public void banIp(String ip) {
        bannedIps.add(ip);
    }

    /** Operators are the names listed in ops.txt. */
    public boolean isOp(String name) {
        try {
            for (String line : Files.readAllLines(new File("ops.txt").toPath())) {
                if (line.trim().equalsIgnoreCase(name)) {
                    return true;
                }
            }
        } catch (Exception ex) {
        }
        return false;
    }

    /** Writes world/players/NAME.dat: a line "slot id count damage" for each filled slot. */
    public void saveAllPlayerInventories() {
        // This stub writes plain text lines, while the game stores each player in this file as an
        // NBT compound.
        new File(server.level.worldName, "players").mkdirs();
        for (ServerPlayer player : players) {
            try (PrintWriter out = new PrintWriter(new File(server.level.worldName + "/players/" + player.name + ".dat"))) {
                for (int i = 0; i < player.inventory.getSizeInventory(); i++) {
                    ItemStack stack = player.inventory.getStackInSlot(i);
                    if (stack != null) {
                        out.println(i + " " + stack.itemId + " " + stack.count + " " + stack.damage);
                    }
                }
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }

    public void a(int x, int y, int z) {
        sendAll(new BlockChangePacket(x, y, z, server.level.getBlockId(x, y, z), server.level.getBlockMetadata(x, y, z)), null);
    }

    public void a(int x, int y, int z, TileEntity tileEntity) {
        Packet packet = tileEntity.f();
        if (packet != null) {
            sendAll(packet, null);
        }
    }

    /** Sends to every player but the one excepted. */
    public void sendAll(Packet packet, PhysicsEntity except) {
        for (ServerPlayer player : players) {
            if (player != except) {
                player.connection.sendPacket(packet);
            }
        }
    }
}
