/*
 * Holds the server's shared state in static fields: the running MinecraftServer, which callers
 * must set before using it, and the lists of tracked players, miniblocks, mobs, addons, minecarts
 * and boats. Its static helpers read these lists to find players and addons, split players by
 * visibility and send chat to everyone. They also reach through getInstance() to ban IPs, run
 * commands and save inventories. The pa properties store the player ages that Player.getAge reads
 * and saveProperties writes back to disk.
 */
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Properties;
import java.util.logging.Level;
import java.util.logging.Logger;

import net.minecraft.server.MinecraftServer;

public class Server {
        public static final String version = "V2.8.9_1";
        public static long startTime = System.currentTimeMillis();
        public static MinecraftServer server;
        
        public static final ArrayList<String> addonData = new ArrayList<String>();
        
        public static ArrayList<Player> players = new ArrayList<Player>();
        public static ArrayList<Miniblock> miniblocks = new ArrayList<Miniblock>();
        public static ArrayList<Mob> mobs = new ArrayList<Mob>();
        public static ArrayList<Addon> addons = new ArrayList<Addon>();
        public static ArrayList<Minecart> minecarts = new ArrayList<Minecart>();
        public static ArrayList<Boat> boats = new ArrayList<Boat>();
        
        /**
         * Keyed by player name, with the age stored as a decimal string; Player.getAge reads it
         * with "0" as the default.
         */
        public static Properties pa;
        
        public static String getVersion() {
                return version;
        }
        
        public static long getTimeOpened() {
                return startTime;
        }
        
        public static MinecraftServer getInstance() {
                return server;
        }

        public static void runCommand(String command) {
        	getInstance().a(command, getInstance());
        }
        
        /**
         * Builds a new list on each call, holding each addon's full name in list order.
         */
        public static ArrayList<String> getActiveAddons() {
                
                ArrayList<String> m = new ArrayList<String>();
                for (Addon addon : addons) {
                        m.add(addon.getFullName());
                }
                return m;
        }
        
        /**
         * An exact name (ignoring case) wins; otherwise the first player in list order whose name
         * holds it. With "Steve2" listed before "Steve", "steve" returns Steve. A null name throws.
         */
        public static Player getPlayer(String name) {
                for (Player p : players) {
                		if (p.getName().equalsIgnoreCase(name)) {
                			return p;
                		}
                }
                for (Player p : players) {
                		if (p.getName().toLowerCase().indexOf(name.toLowerCase()) > -1) {
                			return p;
                		}
                }
                return null;
        }
 
        /**
         * Unlike Player.banIP, this only adds the IP to the server's ban list and fires the IPBAN
         * event; nobody is kicked.
         */
        public static void banIp(String ip) {
                
                getInstance().f.banIp(ip);
                
                
                ServerEvent.handle(ServerEvent.Events.IPBAN, ip);
        }
        /**
         * Both log overloads write to the logger named "Minecraft", so their output mixes with the
         * server's own log.
         */
        public static void log(Level lvl, String s) {
                Logger logger = Logger.getLogger("Minecraft");
                logger.log(lvl, s);
        }
        public static void log(String s) {
                Logger logger = Logger.getLogger("Minecraft");
                logger.info(s);
        }
        /**
         * Returns the first addon whose full name matches, ignoring case, or null if none matches.
         */
        public static Addon getAddon(String name) {
                for (Addon addon : addons) {
                        if (addon.getFullName().equalsIgnoreCase(name)) {
                                return addon;
                        }
                }
                return null;
        }
        public static String getWorldName() {
                // Guards against an unset server by returning an empty prefix instead of throwing.
                if (getInstance() != null) {
                        return getInstance().level.worldName;
                }
                return "";
        }
        
        /**
         * This method and getVisiblePlayers split the players by the hiddenFromView flag that
         * Player.toggleInvisibility flips, so each player lands in exactly one of the two lists.
         */
        public static ArrayList<Player> getInvisiblePlayers() {
                ArrayList<Player> p = new ArrayList<Player>();
                for (Player ply : players) {
                        if (ply.getPlayerObject().hiddenFromView) {
                                p.add(ply);
                        }
                }
                return p;
        }

        public static ArrayList<Player> getVisiblePlayers() {
                ArrayList<Player> p = new ArrayList<Player>();
                for (Player ply : players) {
                        if (!ply.getPlayerObject().hiddenFromView) {
                                p.add(ply);
                        }
                }
                return p;
        }
        
        static public void saveProperties() {
        	try{
        		System.out.println("Saving player properties file.");
        		// Uses a fixed path under "world" rather than getWorldName().
        		File f = new File("world/playerAges.properties");
        		if(f.exists()) {
        			f.delete();
        		}
        		f.createNewFile();
        		PrintWriter out = new PrintWriter(f);
        		pa.store(out, null);
        		out.close();
        	} catch(Exception ex) {
        		System.out.println("FAILED TO SAVE PLAYER PROPERTIES FILE.");
        		ex.printStackTrace();
        	}
        }
        
        static public void sendGlobalMessage(String message, ColorEnum color) {
                for (Player player : players) {
                        // The color is joined to the message by string concatenation, so the
                        // color's text is sent just before the message.
                        player.sendChat(color+message);
                }
        }

        static public void sendGlobalMessage(String message) {
                for (Player player : players) {
                        player.sendChat(message);
                }
        }

        static public void sendGlobalMessage(MessageBlock[] blocks) {
                String message = "";

                // Trims each block's message, puts its color in front and joins the blocks with
                // single spaces; the blocks "hi " and " all" become color1+"hi "+color2+"all". An
                // empty array sends an empty message to every player.
                for (int i=0; i<blocks.length;i++) {
                        message += (i == 0 ? "" : " ") + blocks[i].getColor() + blocks[i].getMessage().trim();
                }
                sendGlobalMessage(message);
        }
        
        public static void savePlayerInventories() {
        	// Reads the server field directly, so the server must be set first.
        	server.f.saveAllPlayerInventories();
        }
}
