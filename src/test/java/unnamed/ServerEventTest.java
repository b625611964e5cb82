/*
 * Calls ServerEvent.handle directly with RecordingMods put straight into Server.addons; only the
 * last test installs one from a jar. It checks that boolean events reach every mod and come out
 * true if any mod answered true, even past a mod that throws. It also checks that value events
 * stop at the first answer that is neither null nor empty, how door and sign placements are
 * reported, and that a mod can cancel riding and getting off.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;

import java.util.Arrays;
import java.util.Collections;

import org.junit.Test;

import unnamed.ServerEvent.Events;

/** Job 5: event dispatch through ServerEvent.handle. */
public class ServerEventTest extends ServerTestBase {

	/**
	 * Names run mod0, mod1 and so on from the list size, and mods hear events in list order.
	 */
	private RecordingMod add(Boolean answer) {
		RecordingMod mod = new RecordingMod();
		mod.answer = answer;
		Server.addons.add(new Addon("mod" + Server.addons.size(), mod, null));
		return mod;
	}

	/**
	 * Wrapping the String[] in an Object[] makes it the single argument; passed bare to the
	 * varargs handle, its elements would be spread as separate arguments.
	 */
	private static Object command(String name) {
		return ServerEvent.handle(Events.SERVERCOMMAND, new Object[] { new String[] { name } });
	}

	@Test
	public void eventsReachEveryModAndOneTrueAnswerWinsEvenPastAThrowingMod() {
		// With no mods, a boolean event gives false and a value event gives null.
		assertEquals(false, command("none"));
		assertNull(ServerEvent.handle(Events.PLAYERLOGINCHECK, "Steve"));

		RecordingMod first = add(false);
		add(true);
		RecordingMod thrower = add(null);
		RecordingMod last = add(false);
		// Answers of false, true, a throw and false give true, and the mods after the true one and
		// after the thrower are still called.
		assertEquals(true, command("x"));
		assertEquals(Collections.singletonList("command x"), thrower.heard);
		assertEquals(Collections.singletonList("command x"), last.heard);

		Server.addons.remove(1);
		// Removing the true mod at index 1 turns the result back to false.
		assertEquals(false, command("y"));
		assertEquals(2, first.heard.size());
	}

	@Test
	public void valueEventsReturnTheFirstAnswerThatIsNotNullOrEmpty() {
		RecordingMod silent = add(false);
		RecordingMod empty = add(false);
		RecordingMod refusing = add(false);
		RecordingMod later = add(false);
		empty.loginAnswer = "";
		refusing.loginAnswer = "full";
		later.loginAnswer = "later";

		assertEquals("full", ServerEvent.handle(Events.PLAYERLOGINCHECK, "Steve"));
		assertEquals(Collections.singletonList("check Steve"), silent.heard);
		// silent (null) and empty ("") are passed over, "full" is returned, and later is never
		// asked.
		assertEquals(Collections.emptyList(), later.heard);

		Server.addons.remove(3);
		// Index 3 is removed first so that index 2 still points to refusing.
		Server.addons.remove(2);
		assertEquals("", ServerEvent.handle(Events.PLAYERLOGINCHECK, "Alex"));
		// With only a null and an empty answer left, handle returns the empty one and the login is
		// not refused.
		assertNotNull(join("Alex"));
	}

	@Test
	public void doorsBecomeTwoBlocksAndSignsTakeTheBlockThatIsThere() {
		Player steve = join("Steve");
		RecordingMod mod = add(false);
		RecordingMod other = add(false);
		Location loc = new Location(1, 64, 1);

		// Id 324 reports a block 64 at y 64 and at y 65, and 330 reports a block 71 at both
		// heights.
		ServerEvent.handle(Events.PLAYERPLACEBLOCK, steve, new Block(324, loc), 1);
		ServerEvent.handle(Events.PLAYERPLACEBLOCK, steve, new Block(330, loc), 1);
		// Placed where nothing has been set yet, this sign reaches no mod.
		ServerEvent.handle(Events.PLAYERPLACEBLOCK, steve, new Block(323, loc), 1);
		World.setBlock(loc, 68);
		// With 68 or 63 already in place, the sign reports that id at a single height.
		ServerEvent.handle(Events.PLAYERPLACEBLOCK, steve, new Block(323, loc), 1);
		World.setBlock(loc, 63);
		ServerEvent.handle(Events.PLAYERPLACEBLOCK, steve, new Block(323, loc), 1);

		assertEquals(Arrays.asList("place 64 64 Steve", "place 64 65 Steve", "place 71 64 Steve", "place 71 65 Steve",
				"place 68 64 Steve", "place 63 64 Steve"), mod.heard);
		assertEquals(mod.heard, other.heard);
	}

	@Test
	public void aModCancelsRidingAndGettingOffARenamedPlayer() throws Exception {
		Player steve = join("Steve");
		// Renamed before the events, so every event carries Bob.
		steve.setName("Bob", false);
		RecordingMod mod = install();
		Minecart cart = World.spawnMinecart(0, new Location(5, 64, 5));

		mod.answer = true;
		steve.rideOn(cart);
		assertNull(steve.getRide());
		mod.answer = false;
		steve.rideOn(cart);
		assertEquals(cart.getUniqueId(), steve.getRide().getUniqueId());
		mod.answer = true;
		steve.getOffRide();
		assertEquals(cart.getUniqueId(), steve.getRide().getUniqueId());
		mod.answer = false;
		steve.getOffRide();
		assertNull(steve.getRide());

		assertEquals(Arrays.asList("ride Bob", "ride Bob", "off Bob", "off Bob"), mod.heard);
		// Only the two rides that went through sent attach packets.
		assertEquals(2, sent(steve, EntityAttachPacket.class).size());
	}
}
