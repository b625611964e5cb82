/*
 * Exercises ServerPlayer through its Player: opening containers, taking damage and broadcasting
 * equipment. It also covers the ServerHooks listener that start() attaches to the level, which
 * turns block, sign and entity changes into packets for players. Each container open fires a mod
 * event that can cancel it, sets the Player's gui fields and takes a window number from a counter
 * that wraps.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.Arrays;
import java.util.List;

import org.junit.Test;

/** Job 21: ServerPlayer, and job 27: ServerHooks as the level's listener. */
public class ServerPlayerTest extends ServerTestBase {

	@Test
	public void openingContainersFiresTheirSendEventsSetsTheGuiTypeAndNumbersWindows() throws Exception {
		Player steve = join("Steve");
		ServerPlayer player = steve.getPlayerObject();
		RecordingMod mod = install();
		TileEntityChest left = new TileEntityChest(), right = new TileEntityChest();

		player.openCraftingTable(0, 64, 0);
		// The crafting table is gui type 1, a chest 3, a double chest 4 and a furnace 2; a double
		// chest also keeps its second half in gui2.
		assertEquals(1, steve.guiType);
		player.a(left);
		assertEquals(3, steve.guiType);
		assertSame(left, steve.gui);
		player.a(new CombinedInventory("Large chest", left, right));
		assertEquals(4, steve.guiType);
		assertSame(right, steve.gui2);
		player.openFurnace(new TileEntityFurnace());
		assertEquals(2, steve.guiType);

		List<ih> windows = sent(steve, ih.class);
		assertEquals(4, windows.size());
		// The double chest window has 54 slots.
		assertEquals(54, windows.get(2).size);
		assertEquals(4, windows.get(3).windowId);
		// Four windows have been opened, so the counter and the furnace's window id are both 4.
		assertEquals(4, player.ap.f);
		assertEquals(Arrays.asList("send crafting table", "send chest", "send double chest", "send furnace"), mod.heard);

		mod.answer = true;
		player.openFurnace(new TileEntityFurnace());
		// A cancelled open sends no window and does not advance the counter.
		assertEquals(4, sent(steve, ih.class).size());
		mod.answer = false;
		for (int i = 0; i < 96; i++) {
			player.openCraftingTable(0, 64, 0);
		}
		// 4 + 96 = 100 is the highest the counter reaches, and the next open wraps it to 1.
		assertEquals(100, player.ap.f);
		player.openCraftingTable(0, 64, 0);
		assertEquals(1, player.ap.f);
	}

	@Test
	public void spawnProtectionAndThePvpRuleRefuseDamage() {
		ServerPlayer steve = join("Steve").getPlayerObject();
		ServerPlayer alex = join("Alex").getPlayerObject();
		EntityLiving zombie = (EntityLiving) EntityList.createEntity("Zombie", server.level);
		en arrow = new en(server.level);
		arrow.b = alex;

		// A newly joined player refuses damage, and 60 ticks of b_() are enough to end that.
		assertFalse(steve.attackEntityFrom(zombie, 5));
		for (int i = 0; i < 60; i++) {
			steve.b_();
		}
		assertTrue(steve.attackEntityFrom(alex, 5));
		server.n = false;
		// With server.n false, damage from another player is refused, including through an arrow
		// whose b is that player, while a zombie can still hurt.
		assertFalse(steve.attackEntityFrom(alex, 5));
		assertFalse(steve.attackEntityFrom(arrow, 5));
		assertTrue(steve.attackEntityFrom(zombie, 5));
		// Two accepted hits of 5 leave 10.
		assertEquals(10, steve.health);
	}

	@Test
	public void armorAndTheHeldItemAreBroadcastToTheOtherPlayers() {
		Player steve = join("Steve");
		Player alex = join("Alex");
		steve.setArmor(new Item[] { new Item(new ItemStack(310, 1)), null, null, new Item(new ItemStack(313, 1)) });
		steve.setInventory(0, 276, 1, 0);

		steve.getPlayerObject().b_();
		// A second tick with nothing changed sends no repeat, so there are three packets in all.
		steve.getPlayerObject().b_();

		List<r> equipment = sent(alex, r.class);
		assertEquals(3, equipment.size());
		assertEquals(Arrays.asList(0, 276), Arrays.asList(equipment.get(0).slot, equipment.get(0).itemId));
		assertEquals(Arrays.asList(1, 310), Arrays.asList(equipment.get(1).slot, equipment.get(1).itemId));
		// The held item goes out as slot 0 and armor index i as slot i + 1, so index 0 becomes 1
		// and index 3 becomes 4; null armor entries send nothing.
		assertEquals(Arrays.asList(4, 313), Arrays.asList(equipment.get(2).slot, equipment.get(2).itemId));
		assertEquals(steve.getUniqueId(), equipment.get(0).entityId);
		// The equipment goes only to the other players.
		assertTrue(sent(steve, r.class).isEmpty());
	}

	@Test
	public void blockTileEntityAndEntityChangesReachThePlayers() {
		Player steve = join("Steve");
		Location loc = new Location(2, 64, 3);

		World.setBlock(loc, BlockTypeEnum.SIGN);
		Sign sign = World.getSign(loc);
		sign.set(0, "Hello");
		sign.update();
		Boat boat = World.spawnBoat(loc);
		boat.remove();

		BlockChangePacket change = sent(steve, BlockChangePacket.class).get(0);
		// The sign block reaches the player as id 63.
		assertEquals(Arrays.asList(2, 64, 3, 63), Arrays.asList(change.x, change.y, change.z, change.id));
		assertEquals("Hello", sent(steve, SignUpdatePacket.class).get(0).text[0]);
		assertEquals(boat.getUniqueId(), sent(steve, VehicleSpawnPacket.class).get(0).entityId);
		assertEquals(boat.getUniqueId(), sent(steve, EntityDestroyPacket.class).get(0).entityId);
	}
}
