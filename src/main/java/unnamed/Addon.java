package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.net.URLClassLoader;
import java.util.Scanner;

/**
 * One loaded mod: mods/NAME.jar holding the class NAME, with its data in mods/NAME.txt.
 */
public class Addon {
	private final String name;
	private final Mod mod;
	private final URLClassLoader loader;

	public Addon(String name, Mod mod, URLClassLoader loader) {
		this.name = name;
		this.mod = mod;
		this.loader = loader;
	}

	public String getFullName() {
		return name;
	}

	public Mod getMod() {
		return mod;
	}

	/**
	 * Hands the mod its data file, when there is one.
	 */
	public void load() {
		File data = new File("mods/" + name + ".txt");
		if (!data.exists()) {
			return;
		}
		try (Scanner in = new Scanner(data)) {
			mod.onModLoad(in);
		} catch (Exception ex) {
			Server.log("Could not load the data of mod " + name + ": " + ex);
		}
	}

	public void save() {
		try (PrintWriter out = new PrintWriter(new File("mods/" + name + ".txt"))) {
			mod.onModSave(out);
		} catch (Exception ex) {
			Server.log("Could not save the data of mod " + name + ": " + ex);
		}
	}

	/**
	 * Releases the jar, so that a changed one is read when the mod is activated again.
	 */
	void close() {
		try {
			loader.close();
		} catch (Exception ex) {
			Server.log("Could not close mod " + name + ": " + ex);
		}
	}
}
