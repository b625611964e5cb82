/*
 * A single test that installs a RecordingMod, joins three players and checks Server's static
 * helpers: name lookup, the visible and invisible lists, global chat, world name and version,
 * inventory saving to world/players, and IP bans. It ends by comparing the exact events the mod
 * heard.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;

import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

import org.junit.Test;

/** Job 6: the Server's players, global messages, world name, version, IP bans and saving. */
public class ServerTest extends ServerTestBase {
	@Test
	public void serverFindsPlayersByPartOfANameListsVisibleAndInvisibleSendsGlobalMessagesBansIpsAndSavesInventories() throws Exception {
		RecordingMod mod = install();
		Player steve2 = join("Steve2");
		Player steve = join("Steve");
		Player alex = join("Alex");

		// An exact name, ignoring case, wins over Steve2 even though Steve2 joined first. A part
		// of a name matches the first player, in join order, whose name contains it.
		assertSame(steve, Server.getPlayer("steve"));
		assertSame(steve2, Server.getPlayer("eve"));
		assertSame(alex, Server.getPlayer("ALEX"));
		assertSame(alex, Server.getPlayer("le"));
		assertNull(Server.getPlayer("zed"));

		alex.toggleInvisibility();
		assertEquals(Arrays.asList(steve2, steve), Server.getVisiblePlayers());
		assertEquals(Collections.singletonList(alex), Server.getInvisiblePlayers());
		alex.toggleInvisibility();
		assertEquals(Arrays.asList(steve2, steve, alex), Server.getVisiblePlayers());
		assertEquals(0, Server.getInvisiblePlayers().size());

		Server.sendGlobalMessage("hi");
		Server.sendGlobalMessage("hi", ColorEnum.Red);
		// A block without a colour comes out as §f.
		Server.sendGlobalMessage(new MessageBlock[] { new MessageBlock(ColorEnum.Red, " Hi "), new MessageBlock(" you") });
		for (Player player : Server.players) {
			assertEquals(Arrays.asList("hi", "\u00a7chi", "\u00a7cHi \u00a7fyou"), player.getPlayerObject().connection.chat);
		}
		assertEquals("world", Server.getWorldName());
		assertEquals("V2.8.9_1", Server.getVersion());

		steve.setInventory(35, 4, 3, 1);
		Server.savePlayerInventories();
		assertEquals(Collections.singletonList("35 4 3 1"), Files.readAllLines(Paths.get("world/players/Steve.dat")));
		// Every online player gets a file, empty for a player with nothing; Steve's slot 35 gives
		// one line.
		assertEquals(Collections.<String>emptyList(), Files.readAllLines(Paths.get("world/players/Alex.dat")));

		Server.banIp("127.0.0.1");
		assertNull(join("Dan"));
		List<String> heard = Arrays.asList("check Steve2", "check Steve", "check Alex", "ipban 127.0.0.1", "check Dan");
		// The IP ban fires onIpBan without a player, and no kick is heard for the three players
		// online from that address.
		assertEquals(heard, mod.heard);
	}
}
