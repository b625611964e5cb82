/*
 * Checks the World, Block, Mob, Miniblock, vehicle and Entity wrappers against the level of a
 * fresh server. Each test sets or spawns something through a wrapper and reads it back through
 * World, Server's tracking lists, the raw entity or the packets sent to a joined player. Besides
 * the plain round trips, it pins the ranges that values are wrapped or clamped into, the ids that
 * give null, and that Block changes need the world to still hold that block.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import org.junit.Test;

/** Jobs 11 to 14 and 18 to 20: blocks, time and spawn, mobs, item drops, vehicles, entities, chunks. */
public class WorldTest extends ServerTestBase {
	/**
	 * Shared by all tests. The addTo calls below must return new locations, because the checks
	 * rely on AT itself staying at 3, 64, 5.
	 */
	private static final Location AT = new Location(3, 64, 5);

	@Test
	public void blocksAreSetPlacedMovedIgnitedAndPowered() {
		World.setBlock(AT, BlockTypeEnum.STONE);
		World.setBlockMetadata(AT, 2);
		assertEquals(1, World.getBlockId(AT));
		assertEquals(2, World.getBlockMetadata(AT));

		Block block = World.getBlock(AT);
		assertEquals(BlockTypeEnum.STONE, block.getEnum());
		Location to = new Location(3, 64, 9);
		// Moving leaves air (0) behind and carries both the id and the metadata to the new spot.
		block.moveTo(to);
		assertEquals(0, World.getBlockId(AT));
		assertEquals(1, World.getBlockId(to));
		assertEquals(2, World.getBlockMetadata(to));
		block.setLocation(AT);
		// setLocation only moves the Block object; place writes it into the world.
		block.place();
		assertEquals(1, World.getBlockId(AT));

		assertTrue(block.ignite());
		// The fire (51) goes in the block above.
		assertEquals(51, World.getBlockId(AT.addToY(1)));
		assertTrue(block.onFire());
		block.extinguish();
		assertEquals(0, World.getBlockId(AT.addToY(1)));

		assertFalse(block.isAttachedToActiveRedstoneDirectly());
		World.setBlock(AT.addToX(2), 76);
		assertFalse(block.isAttachedToActiveRedstoneDirectly());
		// A redstone torch two blocks away powers the block only indirectly; one block away it
		// counts as direct.
		assertTrue(block.isAttachedToActiveRedstoneIndirectly());
		World.setBlock(AT.addToX(1), 76);
		assertTrue(block.isAttachedToActiveRedstoneDirectly());
		// A second Block read from the same spot is equal and has the same hash.
		assertEquals(1, new HashSet<Block>(Arrays.asList(block, World.getBlock(AT))).size());
	}

	@Test
	public void worldTimeAgeAndSpawnLocation() {
		World.setTime(50000);
		// Time wraps at 24000: 50000 is stored as 2000, and a raw 30000 reads as 6000.
		assertEquals(2000, server.level.time);
		server.level.time = 30000;
		assertEquals(6000, World.getTime());

		World.properties.setProperty("age", "42");
		assertEquals(42, World.getAge());

		server.level.spawnX = 5;
		server.level.spawnZ = -3;
		World.setBlock(new Location(5, 70, -3), 1);
		// With the top block at y 70 in the spawn column, the spawn comes out at y 72.
		assertEquals(new Location(5, 72, -3), World.getSpawnLocation());
	}

	@Test
	public void mobsSpawnWithRidersAreTrackedVetoedAndHaveHealthFireWaterSightAndLoot() throws Exception {
		RecordingMod mod = install();
		Mob pig = World.spawnMob(MobTypeEnum.PIG, new Location(0, 64, 0));
		assertEquals(MobTypeEnum.PIG, pig.getTypeEnum());
		assertEquals(90, pig.getType());
		// Spawned mobs are centred in their block, so 0 becomes 0.5 in x and z.
		assertEquals(new Location(0.5, 64, 0.5), pig.getLocation());
		Mob zombie = World.spawnMob(54, 90, new Location(4, 64, 0));
		assertEquals(3, Server.mobs.size());
		assertEquals(pig.getUniqueId(), Server.mobs.get(0).getUniqueId());
		// spawnMob with two ids adds the pig rider after the zombie, so three mobs are tracked.
		Mob rider = Server.mobs.get(2);
		assertEquals(54, zombie.getType());
		assertEquals(90, rider.getType());
		assertSame(zombie.getEntity(), rider.getEntity().ridingEntity);

		mod.answer = true;
		Mob vetoed = World.spawnMob(MobTypeEnum.PIG, new Location(9, 64, 9));
		assertEquals(3, Server.mobs.size());
		// A vetoed spawn still returns a Mob, but it is not tracked and its entity has G set.
		assertTrue(vetoed.getEntity().G);

		pig.hurt(5);
		pig.heal(2);
		// 20 - 5 + 2 = 17.
		assertEquals(17, pig.getHealth());
		pig.kill();
		assertFalse(pig.isAlive());
		pig.ignite(3);
		assertTrue(pig.onFire());
		pig.extinguish();
		assertFalse(pig.onFire());

		assertTrue(pig.canSee(zombie));
		World.setBlock(new Location(2, 64, 0), 1);
		// The stone at x 2 lies between the pig at 0.5 and the zombie at 4.5.
		assertFalse(pig.canSee(zombie));

		assertFalse(pig.isUnderwater());
		World.setBlock(new Location(0, 64, 0), 8);
		assertTrue(pig.isUnderwater());

		pig.dropLoot();
		assertEquals(1, World.getMiniblocksOfType(288).size());
	}

	@Test
	public void itemDropsAreTrackedInStacksChangedAndPickedUp() throws Exception {
		World.spawnMiniblock(4, 150, AT);
		List<Integer> amounts = new ArrayList<Integer>();
		for (Miniblock m : Server.miniblocks) {
			amounts.add(m.getAmount());
		}
		// 150 splits into stacks of 64: 64, 64 and 22.
		assertEquals(Arrays.asList(64, 64, 22), amounts);
		assertEquals(3, World.getMiniblocksOfType(BlockTypeEnum.COBBLESTONE).size());
		Miniblock drop = World.getMiniblocksOfType(4).get(2);
		assertSame(drop, World.getMiniblockWithId(drop.getUniqueId()));
		assertEquals(BlockTypeEnum.COBBLESTONE, drop.getBlockEnum());

		drop.setAmount(10);
		drop.setDamage(3);
		drop.setLocation(new Location(1, 2, 3));
		assertEquals(new Location(1, 2, 3), drop.getLocation());
		// The raw entity follows the new location.
		assertEquals(2, drop.getMiniblock().posY, 0);
		assertEquals(3, drop.getDamage());

		Player steve = join("Steve");
		RecordingMod mod = install();
		// Picking up a drop fires the pickup event, removes the drop from tracking and from id
		// lookup, and adds its 10 items to the inventory.
		steve.getPlayerObject().c(drop.getMiniblock(), drop.getAmount());
		assertEquals(Arrays.asList("pickup 4 Steve"), mod.heard);
		assertEquals(2, Server.miniblocks.size());
		assertNull(World.getMiniblockWithId(drop.getUniqueId()));
		assertEquals(10, steve.getItemCount(4));

		Miniblock first = Server.miniblocks.get(0), second = Server.miniblocks.get(1);
		steve.getPlayerObject().c(second.getMiniblock(), 64);
		assertSame(first, World.getMiniblockWithId(first.getUniqueId()));
		// Only the picked-up drop goes; the first drop stays as the same tracked object.
		assertNull(World.getMiniblockWithId(second.getUniqueId()));
	}

	@Test
	public void vehiclesSpawnAreTrackedSentFoundAndSpeedUp() {
		Player steve = join("Steve");
		Minecart storage = World.spawnMinecart(1, AT);
		Minecart powered = World.spawnMinecart(MinecartTypeEnum.POWERED_MINECART, AT);
		Boat boat = World.spawnBoat(AT);
		assertEquals(MinecartTypeEnum.STORAGE_MINECART, storage.getTypeEnum());
		assertEquals(MinecartTypeEnum.POWERED_MINECART, powered.getTypeEnum());
		assertEquals(2, Server.minecarts.size());
		assertEquals(powered.getUniqueId(), Server.minecarts.get(1).getUniqueId());
		assertEquals(1, Server.boats.size());

		List<Integer> types = new ArrayList<Integer>();
		for (VehicleSpawnPacket p : sent(steve, VehicleSpawnPacket.class)) {
			types.add(p.type);
		}
		// The storage cart, the powered cart and the boat arrive in spawn order as types 11, 12
		// and 1.
		assertEquals(Arrays.asList(11, 12, 1), types);
		assertTrue(World.getEntityWithId(boat.getUniqueId()).isBoat());

		boat.setSpeedX(-3);
		boat.setSpeedZ(4);
		// Speed is the length of the x and z speeds together: √(3² + 4²) = 5, and with z at 0 it
		// is 3.
		assertEquals(5, boat.getSpeed(), 0);
		boat.multiplySpeedZ(0);
		assertEquals(3, boat.getSpeed(), 0);
	}

	@Test
	public void entitiesMoveTurnRideTakeDamageAreKindsFeelLiquidsAndAreRemoved() {
		Player steve = join("Steve");
		Boat boat = World.spawnBoat(new Location(10, 64, 10));
		steve.rideOn(boat);
		// Mounting moves the player to the boat's location.
		assertEquals(new Location(10, 64, 10), steve.getLocation());

		Mob pig = World.spawnMob(MobTypeEnum.PIG, AT);
		Mob cow = World.spawnMob(MobTypeEnum.COW, AT);
		pig.setLocation(new Location(1, 2, 3), -90, 30);
		assertEquals(new Location(1, 2, 3), pig.getLocation());
		// -90 degrees wraps to 270, and setting the rotation afterwards resets the pitch to 0.
		assertEquals(270, pig.getRotation(), 0);
		assertEquals(30, pig.getPitch(), 0);
		pig.setRotation(45);
		assertEquals(0, pig.getPitch(), 0);

		pig.rideOn(cow);
		assertEquals(cow.getUniqueId(), pig.getRide().getUniqueId());
		pig.getOffRide();
		assertNull(pig.getRide());
		pig.damage(5);
		// Health starts at 20, so 5 damage leaves 15.
		assertEquals(15, pig.getHealth());

		assertTrue(pig.isMob() && !pig.isVehicle() && !pig.isPlayer());
		assertTrue(boat.isVehicle() && boat.isBoat() && !boat.isMinecart());
		assertTrue(World.spawnMinecart(0, AT).isMinecart());
		assertTrue(steve.isPlayer());
		assertSame(steve, new Entity(steve.getPlayerObject()).getPlayer());
		assertNull(pig.getPlayer());
		assertFalse(pig.equals(cow));
		HealthBased living = new HealthBased(cow.getMob());
		living.setHealthEntity(pig.getMob());
		// setHealthEntity swaps the wrapped entity, so the location now follows the pig.
		assertEquals(pig.getLocation(), living.getLocation());

		World.setBlock(new Location(1, 2, 3), 8);
		assertTrue(pig.inWater());
		World.setBlock(new Location(1, 2, 3), 10);
		// Replacing the water with lava makes inWater false.
		assertTrue(pig.inLava() && !pig.inWater());

		cow.remove();
		assertTrue(cow.getEntity().G);
		List<EntityDestroyPacket> destroyed = sent(steve, EntityDestroyPacket.class);
		// Removing the cow sends the player a destroy packet with the cow's id.
		assertEquals(cow.getUniqueId(), destroyed.get(destroyed.size() - 1).entityId);
	}

	@Test
	public void chunksAreLoadedByBlockLocation() {
		assertFalse(World.isChunkLoaded(2, -1));
		World.loadChunk(new Location(37, 0, -1));
		// Chunk coordinates are the block ones divided by 16, rounding down: 37 gives 2 and -1
		// gives -1, so 40, -5 falls in the same chunk.
		assertTrue(World.isChunkLoaded(2, -1));
		assertTrue(World.isChunkLoaded(new Location(40, 0, -5)));
	}

	@Test
	public void valuesAreClampedOrWrappedIntoTheirRange() {
		World.setTime(-5);
		// Negative time is clamped to 0, not wrapped to 23995.
		assertEquals(0, World.getTime());
		Mob pig = World.spawnMob(MobTypeEnum.PIG, AT);
		pig.setHealth(25);
		// Health is capped at 20.
		assertEquals(20, pig.getHealth());
		World.spawnMiniblock(4, 5, AT);
		Miniblock drop = Server.miniblocks.get(0);
		drop.setAmount(0);
		assertEquals(1, drop.getAmount());
		drop.setAmount(100);
		// Amounts are clamped to the range 1 to 64.
		assertEquals(64, drop.getAmount());
		pig.setRotation(725);
		// 725 - 720 = 5.
		assertEquals(5, pig.getRotation(), 0);
	}

	@Test
	public void unknownOrOutOfRangeIdsGiveNothing() {
		assertNull(World.spawnMob(99, AT));
		// Mob id 99 and cart type 3 give null, and neither is tracked.
		assertNull(World.spawnMinecart(3, AT));
		assertTrue(Server.mobs.isEmpty() && Server.minecarts.isEmpty());
		assertTrue(new Block(91, AT).isPlaceable());
		assertFalse(new Block(324, AT).isPlaceable());
		// Block 91 is placeable, while id 324 and air (0) are not.
		assertFalse(new Block(0, AT).isPlaceable());
	}

	@Test
	public void blocksChangeOnlyWhereTheWorldStillHoldsThem() {
		Block block = new Block(1, AT);
		World.setBlock(AT, 3);
		block.remove();
		// The world holds 3 where the Block expects 1, so remove leaves it in place.
		assertEquals(3, World.getBlockId(AT));

		World.setBlock(AT.addToY(1), 1);
		assertFalse(block.ignite());
		block.extinguish();
		// ignite fails here, and extinguish leaves the stone above untouched.
		assertEquals(1, World.getBlockId(AT.addToY(1)));
	}
}
