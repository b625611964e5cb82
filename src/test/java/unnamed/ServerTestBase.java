package unnamed;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.util.ArrayList;
import java.util.List;
import java.util.jar.JarEntry;
import java.util.jar.JarOutputStream;

import org.junit.Before;

import net.minecraft.server.MinecraftServer;

/**
 * Starts the stand-in server with ServerHooks as the host does, in an empty scratch folder.
 */
public abstract class ServerTestBase {
	protected MinecraftServer server;

	@Before
	public void reset() {
		Server.players.clear();
		Server.miniblocks.clear();
		Server.mobs.clear();
		Server.addons.clear();
		Server.minecarts.clear();
		Server.boats.clear();
		delete(new File("world"));
		delete(new File("mods"));
		new File("ops.txt").delete();
		new File("world").mkdirs();
		new File("mods").mkdirs();
		start();
	}

	protected void start() {
		Server.addons.clear();
		server = new MinecraftServer();
		server.level.addListener(new ServerHooks(server));
	}

	protected Player join(String name) {
		return server.f.login(name, new InetSocketAddress("127.0.0.1", 25565));
	}

	protected static <T> List<T> sent(Player player, Class<T> type) {
		List<T> list = new ArrayList<T>();
		for (Packet packet : player.getPlayerObject().connection.packets) {
			if (type.isInstance(packet)) {
				list.add(type.cast(packet));
			}
		}
		return list;
	}

	/** Puts RecordingMod in a jar in mods/ and activates it by name, as the console does. */
	protected RecordingMod install() throws Exception {
		String name = RecordingMod.class.getName();
		jar(name, Files.readAllBytes(Paths.get(RecordingMod.class.getResource("RecordingMod.class").toURI())));
		new AddonUtils().activateMod(name);
		return (RecordingMod) Server.getAddon(name).getMod();
	}

	/** Writes mods/NAME.jar holding the class NAME; a new file, so a changed jar is read anew. */
	protected static void jar(String name, byte[] classFile) throws IOException {
		File temp = new File("mods/" + name + ".tmp");
		try (JarOutputStream out = new JarOutputStream(new FileOutputStream(temp))) {
			out.putNextEntry(new JarEntry(name.replace('.', '/') + ".class"));
			out.write(classFile);
		}
		Files.move(temp.toPath(), Paths.get("mods/" + name + ".jar"), StandardCopyOption.REPLACE_EXISTING);
	}

	private static void delete(File file) {
		File[] children = file.listFiles();
		if (children != null) {
			for (File child : children) {
				delete(child);
			}
		}
		file.delete();
	}
}
