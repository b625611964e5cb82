/*
 * Compiles small mods from source into jars under mods/, then drives the start, the console's
 * load, unload, reload and stop commands, and a mod that declines a command. System properties set
 * inside the mods report which lifecycle calls ran and with what data.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;

import javax.tools.ToolProvider;

import org.junit.Test;

/** Jobs 1 to 4: the start, the console's load, unload and reload, stop, and a declined command. */
public class ModLoadingTest extends ServerTestBase {
	/**
	 * The %s is filled with the version that activate records, so reloading with a new version
	 * shows whether the changed jar was read. onModSave writes back the line that onModLoad read,
	 * prefixed with "saved".
	 */
	private static final String ZETA = "public class Zeta extends unnamed.Mod {\n"
			+ "  public void activate() { System.setProperty(\"zeta.version\", \"%s\"); }\n"
			+ "  public void deactivate() { System.setProperty(\"zeta.version\", \"off\"); }\n"
			+ "  public void onModLoad(java.util.Scanner in) { System.setProperty(\"zeta.data\", in.nextLine()); }\n"
			+ "  public void onModSave(java.io.PrintWriter out) { out.println(\"saved \" + System.getProperty(\"zeta.data\")); }\n"
			+ "}\n";
	/**
	 * Alpha requires Zeta, while Orphan requires Missing, which has no jar.
	 */
	private static final String ALPHA = "public class Alpha extends unnamed.Mod { public Alpha() { required = new String[] { \"Zeta\" }; } }";
	private static final String ORPHAN = "public class Orphan extends unnamed.Mod { public Orphan() { required = new String[] { \"Missing\" }; } }";

	/** Compiles the mod's source against the API and puts it in mods/NAME.jar. */
	private static void mod(String name, String source) throws Exception {
		File dir = new File("src");
		dir.mkdirs();
		File java = new File(dir, name + ".java");
		Files.write(java.toPath(), source.getBytes("UTF-8"));
		// The API's classpath entry is the location Mod was loaded from. getSystemJavaCompiler
		// needs a JDK and returns null on a bare runtime.
		String api = new File(Mod.class.getProtectionDomain().getCodeSource().getLocation().toURI()).getPath();
		assertEquals(0, ToolProvider.getSystemJavaCompiler().run(null, null, null, "-cp", api, "-d", dir.getPath(), java.getPath()));
		jar(name, Files.readAllBytes(new File(dir, name + ".class").toPath()));
	}

	private static String read(String path) throws Exception {
		return new String(Files.readAllBytes(Paths.get(path)), "UTF-8");
	}

	/**
	 * The sorted names are Alpha, Orphan and Zeta. Activating Alpha first activates its
	 * requirement Zeta, Orphan fails on Missing, and Zeta is then skipped as already active, which
	 * puts Zeta before Alpha.
	 */
	@Test
	public void startActivatesEveryModRequiredOnesFirstAndHandsThemTheirData() throws Exception {
		mod("Alpha", ALPHA);
		mod("Orphan", ORPHAN);
		mod("Zeta", String.format(ZETA, "1"));
		Files.write(Paths.get("mods/Zeta.txt"), "hello\n".getBytes("UTF-8"));
		Files.write(Paths.get("world/world.properties"), "age=42\n".getBytes("UTF-8"));
		Files.write(Paths.get("world/playerAges.properties"), "Steve=7\n".getBytes("UTF-8"));

		start();

		assertEquals(Arrays.asList("Zeta", "Alpha"), Server.getActiveAddons());
		assertEquals("1", System.getProperty("zeta.version"));
		assertEquals("hello", System.getProperty("zeta.data"));
		assertEquals(42, World.getAge());
		assertEquals(7, join("Steve").getAge());
	}

	/**
	 * Unknown names only log. Alpha is found by a lowercase name. Reloading the rebuilt Zeta reads
	 * version 2 through a new loader, and removing and re-adding Zeta puts it after Alpha.
	 */
	@Test
	public void consoleLoadsUnloadsAndReloadsModsAndIgnoresUnknownNames() throws Exception {
		mod("Alpha", ALPHA);
		mod("Zeta", String.format(ZETA, "1"));
		start();

		Server.runCommand("unload Alpha");
		Server.runCommand("unload Nobody");
		Server.runCommand("load Nobody");
		Server.runCommand("reload Nobody");
		assertEquals(Collections.singletonList("Zeta"), Server.getActiveAddons());

		Server.runCommand("load Alpha");
		assertNotNull(Server.getAddon("alpha"));
		mod("Zeta", String.format(ZETA, "2"));
		Server.runCommand("reload Zeta");
		assertEquals("2", System.getProperty("zeta.version"));
		assertEquals(Arrays.asList("Alpha", "Zeta"), Server.getActiveAddons());
	}

	/**
	 * Stop deactivates Zeta, which sets "off", saves its data from the "kept" line it loaded, and
	 * writes both properties files.
	 */
	@Test
	public void stopSavesAgesWorldPropertiesAndEveryModsData() throws Exception {
		mod("Zeta", String.format(ZETA, "1"));
		Files.write(Paths.get("mods/Zeta.txt"), "kept\n".getBytes("UTF-8"));
		start();
		World.properties.setProperty("age", "9");
		Server.pa.setProperty("Steve", "3");

		Server.runCommand("stop");

		assertFalse(server.running);
		assertEquals("off", System.getProperty("zeta.version"));
		assertEquals("saved kept", read("mods/Zeta.txt").trim());
		assertTrue(read("world/world.properties").contains("age=9"));
		assertTrue(read("world/playerAges.properties").contains("Steve=3"));
	}

	/**
	 * With answer set to true, the command is declined: stop leaves the server running and writes
	 * no world properties. The three entries in heard show that the mod hears only the first word
	 * of "stop now".
	 */
	@Test
	public void aModDeclinesAConsoleCommand() throws Exception {
		RecordingMod mod = install();
		mod.answer = true;

		assertEquals("Command Declined", new ServerCommand("stop now", server).message);
		Server.runCommand("stop");
		assertTrue(server.running);
		assertFalse(new File("world/world.properties").exists());

		mod.answer = false;
		Server.runCommand("stop");
		assertFalse(server.running);
		assertEquals(Arrays.asList("command stop", "command stop", "command stop"), mod.heard);
	}
}
