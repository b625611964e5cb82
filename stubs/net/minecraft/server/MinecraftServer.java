// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package net.minecraft.server;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;

import unnamed.CommandSender;
import unnamed.EntityTracker;
import unnamed.Level;
import unnamed.PlayerList;
import unnamed.ServerCommand;
import unnamed.ServerHooks;

public class MinecraftServer implements CommandSender {
    public Level level = new Level();
    public PlayerList f = new PlayerList(this);
    public EntityTracker k = new EntityTracker(this);
    /** PvP allowed. */
    public boolean n = true;
    public boolean running = true;

    /** Runs a console line through the API: "stop" ends the server, any other message is echoed. */
    public void a(String line, CommandSender sender) {
        String message = new ServerCommand(line, sender).message;
        if (message.startsWith("stop")) {
            running = false;
        } else {
            System.out.println(message);
        }
    }

    public static void main(String[] args) throws Exception {
        new File("world").mkdirs();
        MinecraftServer server = new MinecraftServer();
        server.level.addListener(new ServerHooks(server));
        BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
        String line;
        while (server.running && (line = in.readLine()) != null) {
            server.a(line, server);
        }
    }
}
