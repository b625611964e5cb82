package unnamed;

import java.io.File;
import java.io.FileReader;
import java.util.Arrays;
import java.util.Properties;

/**
 * Starts the API: reads the saved world and player-age properties, then activates every mod in
 * mods/.
 */
public class Api {

	public void load() {
		World.properties = read("world/world.properties");
		Server.pa = read("world/playerAges.properties");
		String[] files = new File("mods").list();
		if (files == null) {
			return;
		}
		Arrays.sort(files);
		AddonUtils utils = new AddonUtils();
		for (String file : files) {
			if (!file.endsWith(".jar")) {
				continue;
			}
			String name = file.substring(0, file.length() - 4);
			// A mod already activated as another's requirement is not activated again.
			if (Server.getAddon(name) == null) {
				utils.activateMod(name);
			}
		}
	}

	/**
	 * A missing or unreadable file gives empty properties.
	 */
	private static Properties read(String path) {
		Properties properties = new Properties();
		File file = new File(path);
		if (file.exists()) {
			try (FileReader in = new FileReader(file)) {
				properties.load(in);
			} catch (Exception ex) {
				Server.log("Could not read " + path + ": " + ex);
			}
		}
		return properties;
	}
}
