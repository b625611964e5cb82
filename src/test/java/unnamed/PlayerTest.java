/*
 * Joins players on a fresh server for each test and drives the Player wrapper, checking every call
 * from both sides: what the Player reports, and what reached the underlying ServerPlayer as
 * recorded packets, chat lines and kick reason. Other checks read Server.players,
 * Server.miniblocks, files under world/ and ops.txt, and the lines a RecordingMod heard. Packet
 * checks filter the recorded packets by class through sent(), then either compare counts before
 * and after a call or look at the newest packet with last().
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.io.File;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Jobs 7 to 10: a player's inventory, moderation, chat and state. */
public class PlayerTest extends ServerTestBase {
	private static Item item(int id, int count) {
		return new Item(new ItemStack(id, count));
	}

	/**
	 * Returns the newest element; on an empty list get(-1) throws IndexOutOfBoundsException, so
	 * the test fails instead of getting null.
	 */
	private static <T> T last(List<T> list) {
		return list.get(list.size() - 1);
	}

	@Test
	public void inventoryAddsRemovesCountsSetsClearsDropsAndGivesThroughTheCursor() {
		Player p = join("Steve");
		// Counts the jl updates that joining already sent, so the next check sees exactly one
		// more: addToInventory sends the whole 150 in a single update.
		int updates = sent(p, jl.class).size();
		p.addToInventory(4, 150);
		assertEquals(updates + 1, sent(p, jl.class).size());
		// 150 of id 4 fill stacks of 64 as 64 + 64 + 22, so the third entry of the packet's stack
		// list holds the 22 left over.
		assertEquals(22, ((ItemStack) last(sent(p, jl.class)).stacks.get(2)).count);
		assertEquals(64, p.getInventory()[1].getAmount());
		assertEquals(150, p.getItemCount(4));
		// Asking for 151 of the 150 held fails and takes nothing, so removal is all or nothing.
		assertFalse(p.removeItem(4, 151));
		assertEquals(150, p.getItemCount(4));
		assertTrue(p.removeItem(4, 100));
		assertEquals(50, p.getItemCount(4));

		p.setInventory(35, 5, 3, 2);
		assertEquals(3, p.getItemCount(5));
		assertTrue(p.removeItem(5, 3));
		// A slot emptied by removal still holds an Item, which reads id 0, rather than null.
		assertEquals(0, p.getInventory()[35].getId());

		Item[] table = new Item[40];
		// Every entry is the same Item object.
		Arrays.fill(table, item(7, 1));
		p.setInventory(table);
		// Only 36 of the 40 entries count toward getItemCount, and the id 4 items from before are
		// gone, so the table replaces the whole inventory.
		assertEquals(36, p.getItemCount(7));
		assertEquals(0, p.getItemCount(4));
		p.clearInventory();
		assertEquals(0, p.getItemCount(7));

		p.setInventory(3, item(6, 2));
		// Setting the raw selected slot is enough, because getCurrentItem and getCurrentSelection
		// read it from the player object.
		p.getPlayerObject().inventory.currentSlot = 3;
		assertEquals(6, p.getCurrentItem().getId());
		assertEquals(3, p.getCurrentSelection());
		p.setArmor(new Item[] { item(10, 1) });
		assertEquals(10, p.getArmor()[0].getId());
		p.dropAllItems(new Location(1, 64, 1));
		// The 2 of id 6 and the armor piece become two drops, the inventory one first; afterwards
		// the slot and the armor read id 0.
		assertEquals(2, Server.miniblocks.size());
		assertEquals(2, Server.miniblocks.get(0).getAmount());
		assertEquals(10, Server.miniblocks.get(1).getId());
		assertEquals(0, p.getItemCount(6));
		assertEquals(0, p.getArmor()[0].getId());

		p.giveItem(8, 5);
		// giveItem fills the cursor stack, and the hq update for it uses window -1 and slot -1.
		assertEquals(5, p.getPlayerObject().inventory.i().count);
		hq cursor = last(sent(p, hq.class));
		assertEquals(Arrays.asList(-1, -1), Arrays.asList(cursor.windowId, cursor.slot));
		assertEquals(8, cursor.stack.itemId);
		p.giveItem(9, 150);
		// The cursor takes at most 64 of the 150, and the other 86 land in the inventory;
		// getItemCount counts those 86 but not the cursor.
		assertEquals(64, p.getPlayerObject().inventory.i().count);
		assertEquals(86, p.getItemCount(9));
	}

	@Test
	public void kickBanAndIpBanRemoveThatPlayerAndTellMods() throws Exception {
		// Installed before anyone joins, so the three login checks are heard as well.
		RecordingMod mod = install();
		Player alex = join("Alex");
		Player bob = join("Bob");
		Player cat = join("Cat");
		// ops.txt is written after Cat joined, so isAdmin must read it at call time.
		Files.write(Paths.get("ops.txt"), "Cat\n".getBytes("UTF-8"));
		assertTrue(cat.isAdmin());
		assertFalse(bob.isAdmin());
		assertEquals("127.0.0.1", bob.getIP());

		bob.kick("spam");
		assertEquals("spam", bob.getPlayerObject().connection.kickReason);
		// Kicking removes Bob and keeps the others in join order.
		assertEquals(2, Server.players.size());
		assertSame(alex, Server.players.get(0));
		assertSame(cat, Server.players.get(1));

		alex.ban("grief");
		// A banned name is refused and login returns null, yet the mod still hears its check.
		assertNull(join("Alex"));
		Player dan = join("Dan");
		cat.banIP("bot");
		assertEquals("bot", cat.getPlayerObject().connection.kickReason);
		assertSame(dan, Server.players.get(0));
		assertEquals(1, Server.players.size());
		assertNull(join("Eve"));
		// ban fires the kick event before the ban event, and banIP fires kick and then ipban with
		// the player's address. Eve is refused because she shares Cat's IP.
		assertEquals(Arrays.asList("check Alex", "check Bob", "check Cat", "kick Bob spam", "kick Alex grief", "ban Alex grief",
				"check Alex", "check Dan", "kick Cat bot", "ipban Cat 127.0.0.1", "check Eve"), mod.heard);
	}

	@Test
	public void chatReachesThePlayerPlainColouredAndInBlocks() {
		Player p = join("Steve");
		p.sendChat("hi");
		p.sendChat("hi", ColorEnum.Gold);
		p.sendChat(new MessageBlock[] { new MessageBlock(ColorEnum.Red, "Hi "), new MessageBlock(ColorEnum.Blue, " you") });
		// Each colour becomes § followed by its code. In a block list every block's text loses its
		// leading space, so " you" is sent as "you" while "Hi " keeps its trailing one.
		assertEquals(Arrays.asList("hi", "\u00a76hi", "\u00a7cHi \u00a79you"), p.getPlayerObject().connection.chat);
	}

	@Test
	public void playerStateLocationCompassNameAgeAndPackets() throws Exception {
		long before = System.currentTimeMillis();
		Player p = join("Steve");
		assertTrue(before <= p.getTimeJoined() && p.getTimeJoined() <= System.currentTimeMillis());

		Minecart cart = World.spawnMinecart(0, new Location(5, 70, 5));
		p.rideOn(cart);
		assertSame(cart.getEntity(), p.getRide().getEntity());
		p.setLocation(new Location(1, 65, 2));
		// Moving a player who is riding dismounts them and puts them exactly at the new location.
		assertNull(p.getRide());
		assertEquals(new Location(1, 65, 2), p.getLocation());
		p.rideOn(cart);
		p.getOffRide();
		assertNull(p.getRide());
		int attached = sent(p, EntityAttachPacket.class).size();
		p.getOffRide();
		// Getting off while not riding sends no further attach packet.
		assertEquals(attached, sent(p, EntityAttachPacket.class).size());

		p.setCompassLocation(new Location(-1.7, 2, 3));
		SpawnPositionPacket compass = last(sent(p, SpawnPositionPacket.class));
		// -1.7 is cut toward zero to -1, not rounded down to -2.
		assertEquals(Arrays.asList(-1, 2, 3), Arrays.asList(compass.x, compass.y, compass.z));
		Packet packet = new SpawnPositionPacket(0, 0, 0);
		p.sendPacket(packet);
		assertSame(packet, last(p.getPlayerObject().connection.packets));

		new File("world/players").mkdirs();
		Files.write(Paths.get("world/players/Steve.dat"), "0 4 3 0\n".getBytes("UTF-8"));
		p.setName("Bob", true);
		assertFalse(new File("world/players/Steve.dat").exists());
		// Renaming with true moves the save file to the new name and leaves its contents
		// unchanged.
		assertEquals(Arrays.asList("0 4 3 0"), Files.readAllLines(Paths.get("world/players/Bob.dat")));
		assertSame(p, Server.getPlayer("Bob"));
		Server.pa.setProperty("Steve", "3");
		Server.pa.setProperty("Bob", "7");
		// getAge reads Server.pa under the current name, so Bob's 7 is used and the old name's 3
		// is ignored.
		assertEquals(7, p.getAge());
	}
}
