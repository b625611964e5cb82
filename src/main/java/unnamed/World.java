/*
 * Static helpers over the server's level read and write blocks at a Location, keep time of day,
 * spawn mobs, items, minecarts and boats, wrap chest, furnace and sign tile entities, and search
 * the server's lists of miniblocks, mobs, players, minecarts and boats. Coordinates are cast to
 * int before reaching the level. Only getTime, setTime and getSpawnLocation check whether
 * Server.getInstance() is null. The properties field must be set before getAge or saveProperties
 * is called.
 */
package unnamed;

import java.io.File;
import java.io.PrintWriter;
import java.util.ArrayList;
import java.util.Properties;

public class World {
	/**
	 * getAge reads its "age" key and saveProperties writes the whole set to
	 * world/world.properties.
	 */
	public static Properties properties;

	// World
	public static int getBlockId(Location loc) {
		// The (int) casts truncate toward zero, so x = -0.5 reads block 0, not block -1.
		return Server.getInstance().level.getBlockId((int) loc.getX(), (int) loc.getY(), (int) loc.getZ());
	}

	public static Block getBlock(Location loc) {
		return new Block(getBlockId(loc), loc);
	}

	public static int getBlockMetadata(Location loc) {
		return Server.getInstance().level.getBlockMetadata((int) loc.getX(), (int) loc.getY(), (int) loc.getZ());
	}

	public static void setBlockMetadata(Location loc, int metadata) {
		Server.getInstance().level.setBlockMetadata((int) loc.getX(), (int) loc.getY(), (int) loc.getZ(), metadata);
	}

	public static void setBlock(Location loc, int id) {
		Server.getInstance().level.setBlockId((int) loc.getX(), (int) loc.getY(), (int) loc.getZ(), id);
	}

	public static void setBlock(Location loc, BlockTypeEnum block) {
		setBlock(loc, block.getId());
	}

	public static void setBlock(Location loc, int id, int metadata) {
		// The id and the metadata are written as two separate level calls, id first.
		Server.getInstance().level.setBlockId((int) loc.getX(), (int) loc.getY(), (int) loc.getZ(), id);
		setBlockMetadata(loc, metadata);
	}

	public static void setBlock(Location loc, BlockTypeEnum block, int metadata) {
		setBlock(loc, block.getId(), metadata);
	}

	public static long getTime() {
		if (Server.getInstance() == null) {
			return -1;
		}
		long t = Server.getInstance().level.time;
		// The loop subtracts rather than using modulo, and because the test is strict, 24000
		// itself stays 24000. For example, 50000 becomes 26000 and then 2000.
		while (t > 24000) {
			t -= 24000;
		}
		return t;
	}

	public static void setTime(long t) {
		if (Server.getInstance() == null) {
			return;
		}
		// Negative times are clamped to 0 first. The wrapped value is stored, so level.time holds
		// at most 24000 after this call.
		if (t < 0) {
			t = 0;
		}
		while (t > 24000) {
			t -= 24000;
		}
		Server.getInstance().level.time = t;
	}

	public static long getAge() {
		// A missing key gives 0. A value that is not a number makes parseLong throw
		// NumberFormatException.
		return Long.parseLong(properties.getProperty("age", "0"));
	}

	// Mobs
	public static Mob spawnMob(MobTypeEnum monster, Location location) {
		String mobName = monster.getName();
		if (!isMobValid(mobName)) {
			return null;
		}
		Level level = Server.getInstance().level;
		EntityLiving entity = (EntityLiving) EntityList.createEntity(mobName, level);
		// Adding 0.5 centres the mob on the block in x and z, while y is used as given.
		entity.setPositionAndRotation(location.getX() + 0.5, location.getY(), location.getZ() + 0.5, 0, 0);
		level.spawnEntity(entity);
		return new Mob(entity);
	}

	public static Mob spawnMob(int monsterId, Location location) {
		String mobName = "";
		// Each listed numeric id maps to an entity name. Any other id keeps the initial name,
		// which goes to isMobValid like the rest.
		switch (monsterId) {
			case 49:
				mobName = "Monster";
				break;
			case 50:
				mobName = "Creeper";
				break;
			case 51:
				mobName = "Skeleton";
				break;
			case 52:
				mobName = "Spider";
				break;
			case 53:
				mobName = "Giant";
				break;
			case 54:
				mobName = "Zombie";
				break;
			case 55:
				mobName = "Slime";
				break;
			case 56:
				mobName = "Ghast";
				break;
			case 57:
				mobName = "PigZombie";
				break;
			case 90:
				mobName = "Pig";
				break;
			case 91:
				mobName = "Sheep";
				break;
			case 92:
				mobName = "Cow";
				break;
			case 93:
				mobName = "Chicken";
				break;
		}
		if (!isMobValid(mobName)) {
			return null;
		}
		Level level = Server.getInstance().level;
		EntityLiving entity = (EntityLiving) EntityList.createEntity(mobName, level);
		entity.setPositionAndRotation(location.getX() + 0.5, location.getY(), location.getZ() + 0.5, 0, 0);
		level.spawnEntity(entity);
		return new Mob(entity);
	}

	public static Mob spawnMob(MobTypeEnum monster, MobTypeEnum driver, Location location) {
		String mobName = monster.getName();
		String driverName = driver.getName();
		// Null is returned when either name fails isMobValid.
		if (!isMobValid(mobName) || !isMobValid(driverName)) {
			return null;
		}
		Level level = Server.getInstance().level;
		EntityLiving entity = (EntityLiving) EntityList.createEntity(mobName, level);
		entity.setPositionAndRotation(location.getX() + 0.5, location.getY(), location.getZ() + 0.5, 0, 0);
		level.spawnEntity(entity);
		// The rider is created after the mount is spawned. It is placed at the uncentred position
		// with the mount's yaw and spawned, and only then attached with mountEntity.
		EntityLiving rider = (EntityLiving) EntityList.createEntity(driverName, level);
		rider.setPositionAndRotation(location.getX(), location.getY(), location.getZ(), entity.rotationYaw, 0);
		level.spawnEntity(rider);
		rider.mountEntity(entity);
		return new Mob(entity);
	}

	/**
	 * Both ids use the same table as the single-id overload, and the spawn steps match the enum
	 * overload.
	 */
	public static Mob spawnMob(int monsterId, int driverId, Location location) {
		String mobName = "";
		String driverName = "";
		switch (monsterId) {
			case 49:
				mobName = "Monster";
				break;
			case 50:
				mobName = "Creeper";
				break;
			case 51:
				mobName = "Skeleton";
				break;
			case 52:
				mobName = "Spider";
				break;
			case 53:
				mobName = "Giant";
				break;
			case 54:
				mobName = "Zombie";
				break;
			case 55:
				mobName = "Slime";
				break;
			case 56:
				mobName = "Ghast";
				break;
			case 57:
				mobName = "PigZombie";
				break;
			case 90:
				mobName = "Pig";
				break;
			case 91:
				mobName = "Sheep";
				break;
			case 92:
				mobName = "Cow";
				break;
			case 93:
				mobName = "Chicken";
				break;
		}
		switch (driverId) {
			case 49:
				driverName = "Monster";
				break;
			case 50:
				driverName = "Creeper";
				break;
			case 51:
				driverName = "Skeleton";
				break;
			case 52:
				driverName = "Spider";
				break;
			case 53:
				driverName = "Giant";
				break;
			case 54:
				driverName = "Zombie";
				break;
			case 55:
				driverName = "Slime";
				break;
			case 56:
				driverName = "Ghast";
				break;
			case 57:
				driverName = "PigZombie";
				break;
			case 90:
				driverName = "Pig";
				break;
			case 91:
				driverName = "Sheep";
				break;
			case 92:
				driverName = "Cow";
				break;
			case 93:
				driverName = "Chicken";
				break;
		}
		// As in the enum overload, this returns null when either id is unknown.
		if (!isMobValid(mobName) || !isMobValid(driverName)) {
			return null;
		}
		Level level = Server.getInstance().level;
		EntityLiving entity = (EntityLiving) EntityList.createEntity(mobName, level);
		entity.setPositionAndRotation(location.getX() + 0.5, location.getY(), location.getZ() + 0.5, 0, 0);
		level.spawnEntity(entity);
		EntityLiving rider = (EntityLiving) EntityList.createEntity(driverName, level);
		rider.setPositionAndRotation(location.getX(), location.getY(), location.getZ(), entity.rotationYaw, 0);
		level.spawnEntity(rider);
		rider.mountEntity(entity);
		return new Mob(entity);
	}

	private static boolean isMobValid(String mobName) {
		if (mobName == null) {
			return false;
		}
		// A full entity is created only to test its type. It is not spawned, and each spawnMob
		// builds a separate one afterwards.
		return (EntityList.createEntity(mobName, Server.getInstance().level) instanceof EntityLiving);
	}

	public static void spawnMiniblock(int id, int amount, Location loc) {
		// Drop full stacks of 64 first, then the remainder
		while (amount > 64) {
			amount -= 64;
			ItemStack stack = new ItemStack(id, 64);
			EntityItem item = new EntityItem(Server.getInstance().level, loc.getX(), loc.getY(), loc.getZ(), stack);
			item.pickupDelay = 40;
			Server.getInstance().level.spawnEntity(item);
		}
		// After the loop, amount is at most 64, so the ternary always takes amount.
		ItemStack stack = new ItemStack(id, amount <= 64 ? amount : 64);
		EntityItem item = new EntityItem(Server.getInstance().level, loc.getX(), loc.getY(), loc.getZ(), stack);
		item.pickupDelay = 40;
		Server.getInstance().level.spawnEntity(item);
	}

	public static void spawnMiniblock(BlockTypeEnum block, int amount, Location loc) {
		spawnMiniblock(block.getId(), amount, loc);
	}

	public static void spawnMiniblock(EntityTypeEnum entity, int amount, Location loc) {
		spawnMiniblock(entity.getId(), amount, loc);
	}

	public static Location getSpawnLocation() {
		if (Server.getInstance() == null) {
			// Without a server the origin is returned.
			return new Location(0, 0, 0);
		}
		// Y is one above the height value of the spawn column.
		return new Location(Server.getInstance().level.spawnX,
				Server.getInstance().level.getHeightValue(Server.getInstance().level.spawnX,
						Server.getInstance().level.spawnZ) + 1,
				Server.getInstance().level.spawnZ);
	}

	public static Chest getChest(Location loc) {
		TileEntity tileEntity = Server.getInstance().level.getTileEntity((int) loc.getX(), (int) loc.getY(),
				(int) loc.getZ());
		// An empty position and a tile entity of another type both give null.
		if (tileEntity == null) {
			return null;
		}
		if (tileEntity instanceof TileEntityChest) {
			return new Chest((TileEntityChest) tileEntity);
		}
		return null;
	}

	public static Furnace getFurnace(Location loc) {
		TileEntity tileEntity = Server.getInstance().level.getTileEntity((int) loc.getX(), (int) loc.getY(),
				(int) loc.getZ());
		if (tileEntity == null) {
			return null;
		}
		if (tileEntity instanceof TileEntityFurnace) {
			return new Furnace((TileEntityFurnace) tileEntity);
		}
		return null;
	}

	public static Sign getSign(Location loc) {
		TileEntity tileEntity = Server.getInstance().level.getTileEntity((int) loc.getX(), (int) loc.getY(),
				(int) loc.getZ());
		if (tileEntity == null) {
			return null;
		}
		if (tileEntity instanceof SignEntity) {
			return new Sign((SignEntity) tileEntity);
		}
		return null;
	}

	public static MetaBlock getMetaBlock(Location loc) {
		TileEntity tileEntity = Server.getInstance().level.getTileEntity((int) loc.getX(), (int) loc.getY(),
				(int) loc.getZ());
		if (tileEntity == null) {
			return null;
		}
		// Sign is tested first, then furnace, then chest, and each is returned as a MetaBlock.
		if (tileEntity instanceof SignEntity) {
			return new Sign((SignEntity) tileEntity);
		} else if (tileEntity instanceof TileEntityFurnace) {
			return new Furnace((TileEntityFurnace) tileEntity);
		} else if (tileEntity instanceof TileEntityChest) {
			return new Chest((TileEntityChest) tileEntity);
		}
		return null;
	}

	public static ArrayList<Miniblock> getMiniblocksOfType(int id) {
		// A new list is built on every call by scanning Server.miniblocks directly, not a copy of
		// it.
		ArrayList<Miniblock> list = new ArrayList<Miniblock>();
		for (Miniblock m : Server.miniblocks) {
			if (m.getId() == id) {
				list.add(m);
			}
		}
		return list;
	}

	public static ArrayList<Miniblock> getMiniblocksOfType(BlockTypeEnum b) {
		return getMiniblocksOfType(b.getId());
	}

	public static ArrayList<Miniblock> getMiniblocksOfType(EntityTypeEnum e) {
		return getMiniblocksOfType(e.getId());
	}

	public static void saveProperties() {
		try {
			System.out.println("Saving world properties file.");
			File f = new File("world/world.properties");
			// The old file is deleted and recreated before storing. Any exception is printed and
			// swallowed, so callers never learn of a failure.
			if (f.exists()) {
				f.delete();
			}
			f.createNewFile();
			PrintWriter out = new PrintWriter(f);
			properties.store(out, null);
			out.close();
		} catch (Exception ex) {
			System.out.println("FAILED TO SAVE WORLD PROPERTIES FILE.");
			ex.printStackTrace();
		}
	}

	public static Minecart spawnMinecart(int id, Location location) {
		// Only ids 0 to 2 are accepted. The enum overload below does no range check.
		if (id < 0 || id > 2) {
			return null;
		}
		Level level = Server.getInstance().level;
		EntityMinecart minecart = new EntityMinecart(level, location.getX(), location.getY(), location.getZ(), id);
		level.spawnEntity(minecart);
		return new Minecart(minecart);
	}

	public static Minecart spawnMinecart(MinecartTypeEnum m, Location location) {
		Level level = Server.getInstance().level;
		EntityMinecart minecart = new EntityMinecart(level, location.getX(), location.getY(), location.getZ(), m.getId());
		level.spawnEntity(minecart);
		return new Minecart(minecart);
	}

	public static Boat spawnBoat(Location location) {
		Level level = Server.getInstance().level;
		EntityBoat boat = new EntityBoat(level);
		// The boat is placed at the exact coordinates, not centred as the mobs are.
		boat.setPositionAndRotation(location.getX(), location.getY(), location.getZ(), 0, 0);
		level.spawnEntity(boat);
		return new Boat(boat);
	}

	public static boolean isChunkLoaded(Location l) {
		return Server.getInstance().level.chunkExists((int) l.getX(), (int) l.getY(), (int) l.getZ());
	}

	public static boolean isChunkLoaded(Block b) {
		return isChunkLoaded(b.getLocation());
	}

	public static boolean isChunkLoaded(int x, int z) {
		// Chunk coordinates shift left by 4 to the chunk's corner block, so chunk (2, -1) is
		// tested at block (32, 0, -16).
		return isChunkLoaded(new Location(x << 4, 0, z << 4));
	}

	public static void loadChunk(int x, int z) {
		Server.getInstance().level.chunkProvider.loadChunk(x, z);
	}

	public static void loadChunk(Location l) {
		// The cast comes before the arithmetic shift, which rounds down. Block x 17 gives chunk 1
		// and x -1 gives chunk -1, but x -0.5 casts to 0 and gives chunk 0.
		loadChunk((int) l.getX() >> 4, (int) l.getZ() >> 4);
	}

	public static void loadChunk(Block b) {
		loadChunk(b.getLocation());
	}

	public static void updateBlockPhysics(Location l) {
		Server.getInstance().level.getBlockMetadata((int) l.getX(), (int) l.getY(), (int) l.getZ());
	}

	public static void updateBlockPhysics(Block b) {
		updateBlockPhysics(b.getLocation());
	}

	public static Miniblock getMiniblockWithId(int id) {
		// Iterating a toArray copy keeps the scan independent of changes to the list made during
		// it.
		for (Object o : Server.miniblocks.toArray()) {
			Miniblock m = (Miniblock) o;
			if (m.getUniqueId() == id) {
				return m;
			}
		}
		return null;
	}

	public static Entity getEntityWithId(int id) {
		// All four lists are copied first, then searched as mobs, players, minecarts, boats. The
		// first match wins, so an id found in two lists resolves to the earlier one.
		Object[] mobs = Server.mobs.toArray();
		Object[] players = Server.players.toArray();
		Object[] minecarts = Server.minecarts.toArray();
		Object[] boats = Server.boats.toArray();
		for (Object o : mobs) {
			Mob m = (Mob) o;
			if (m.getUniqueId() == id) {
				return m;
			}
		}
		for (Object o : players) {
			Player p = (Player) o;
			if (p.getUniqueId() == id) {
				return p;
			}
		}
		for (Object o : minecarts) {
			Minecart m = (Minecart) o;
			if (m.getUniqueId() == id) {
				return m;
			}
		}
		for (Object o : boats) {
			Boat b = (Boat) o;
			if (b.getUniqueId() == id) {
				return b;
			}
		}
		return null;
	}
}
