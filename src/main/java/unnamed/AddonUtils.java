package unnamed;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;

/**
 * Activates and deactivates mods by name. Each mod's class is loaded with a class loader of its
 * own, so a reactivated mod reads its jar again.
 */
public class AddonUtils {

	/**
	 * The mod's required mods are activated first; if one can't be, neither is this one.
	 * @return whether the mod is now active
	 */
	public boolean activateMod(String name) {
		if (Server.getAddon(name) != null) {
			Server.log("Mod " + name + " is already active.");
			return false;
		}
		File jar = new File("mods/" + name + ".jar");
		if (!jar.exists()) {
			Server.log("There is no mod " + name + " in mods/.");
			return false;
		}
		URLClassLoader loader;
		Mod mod;
		try {
			loader = new URLClassLoader(new URL[] { jar.toURI().toURL() }, Mod.class.getClassLoader());
			mod = (Mod) loader.loadClass(name).newInstance();
		} catch (Exception ex) {
			Server.log("Could not load mod " + name + ": " + ex);
			return false;
		}
		Addon addon = new Addon(name, mod, loader);
		if (mod.required != null) {
			for (String required : mod.required) {
				if (Server.getAddon(required) == null && !activateMod(required)) {
					Server.log("Mod " + name + " needs mod " + required + ", so it is not activated.");
					addon.close();
					return false;
				}
			}
		}
		Server.addons.add(addon);
		mod.activate();
		addon.load();
		return true;
	}

	public void deactivateMod(String name) {
		Addon addon = Server.getAddon(name);
		if (addon == null) {
			Server.log("There is no active mod " + name + ".");
			return;
		}
		addon.getMod().deactivate();
		addon.save();
		Server.addons.remove(addon);
		addon.close();
	}

	public void reactivateMod(String name) {
		deactivateMod(name);
		activateMod(name);
	}
}
