/*
 * Maps each block type to its numeric id and two flags: whether it burns as fuel and whether it
 * can be smelted. Ids run from 0 to 91 without a gap in declaration order, so a constant's ordinal
 * equals its id, and inserting or reordering constants would break that match. Nine types are
 * fuel, for example LOG, CHEST and FENCE, and five are smeltable; no type is both.
 */
package unnamed;

/**
 * Block types, in id order.
 */
public enum BlockTypeEnum {
	/**
	 * AIR holds id 0. The constructor arguments are id, then fuel, then smeltable; the compiler
	 * would not catch the two booleans being swapped.
	 */
	AIR(0, false, false),
	STONE(1, false, false),
	GRASS(2, false, false),
	DIRT(3, false, false),
	/**
	 * COBBLESTONE is the first smeltable type; the other smeltable types are SAND, GOLD_ORE,
	 * IRON_ORE and DIAMOND_ORE.
	 */
	COBBLESTONE(4, false, true),
	WOOD(5, true, false),
	SAPLING(6, false, false),
	BEDROCK(7, false, false),
	WATER(8, false, false),
	STATIONARY_WATER(9, false, false),
	LAVA(10, false, false),
	STATIONARY_LAVA(11, false, false),
	SAND(12, false, true),
	GRAVEL(13, false, false),
	GOLD_ORE(14, false, true),
	IRON_ORE(15, false, true),
	COAL_ORE(16, false, false),
	LOG(17, true, false),
	LEAVES(18, false, false),
	SPONGE(19, false, false),
	GLASS(20, false, false),
	RED_CLOTH(21, false, false),
	ORANGE_CLOTH(22, false, false),
	YELLOW_CLOTH(23, false, false),
	LIME_CLOTH(24, false, false),
	GREEN_CLOTH(25, false, false),
	AQUA_GREEN_CLOTH(26, false, false),
	CYAN_CLOTH(27, false, false),
	BLUE_CLOTH(28, false, false),
	PURPLE_CLOTH(29, false, false),
	INDIGO_CLOTH(30, false, false),
	VIOLET_CLOTH(31, false, false),
	MAGENTA_CLOTH(32, false, false),
	PINK_CLOTH(33, false, false),
	BLACK_CLOTH(34, false, false),
	WOOL(35, false, false),
	WHITE_CLOTH(36, false, false),
	YELLOW_FLOWER(37, false, false),
	RED_ROSE(38, false, false),
	BROWN_MUSHROOM(39, false, false),
	RED_MUSHROOM(40, false, false),
	GOLD_BLOCK(41, false, false),
	IRON_BLOCK(42, false, false),
	DOUBLE_SLAB(43, false, false),
	SLAB(44, false, false),
	BRICK(45, false, false),
	TNT(46, false, false),
	BOOKSHELF(47, true, false),
	MOSSY_COBBLESTONE(48, false, false),
	OBSIDIAN(49, false, false),
	TORCH(50, false, false),
	FIRE(51, false, false),
	MOB_SPAWNER(52, false, false),
	WOODEN_STAIRS(53, true, false),
	CHEST(54, true, false),
	REDSTONE_WIRE(55, false, false),
	DIAMOND_ORE(56, false, true),
	DIAMOND_BLOCK(57, false, false),
	WORKBENCH(58, true, false),
	CROPS(59, false, false),
	SOIL(60, false, false),
	FURNACE(61, false, false),
	BURNING_FURNACE(62, false, false),
	SIGN(63, false, false),
	WOODEN_DOOR(64, false, false),
	LADDER(65, false, false),
	RAILS(66, false, false),
	COBBLESTONE_STAIRS(67, false, false),
	WALL_SIGN(68, false, false),
	LEVER(69, false, false),
	STONE_PRESSURE_PLATE(70, false, false),
	IRON_DOOR(71, false, false),
	WOODEN_PRESSURE_PLATE(72, true, false),
	REDSTONE_ORE(73, false, false),
	GLOWING_REDSTONE_ORE(74, false, false),
	REDSTONE_TORCH_OFF(75, false, false),
	REDSTONE_TORCH_ON(76, false, false),
	STONE_BUTTON(77, false, false),
	SNOW(78, false, false),
	ICE(79, false, false),
	SNOW_BLOCK(80, false, false),
	CACTUS(81, false, false),
	CLAY(82, false, false),
	REED(83, false, false),
	JUKEBOX(84, true, false),
	FENCE(85, true, false),
	PUMPKIN(86, false, false),
	NETHERRACK(87, false, false),
	SOUL_SAND(88, false, false),
	GLOWSTONE(89, false, false),
	PORTAL(90, false, false),
	/**
	 * JACK_O_LANTERN closes the list at id 91, one less than the number of constants, which keeps
	 * each ordinal equal to its id.
	 */
	JACK_O_LANTERN(91, false, false);
	
	/**
	 * These fields are final and set once by the constructor, so a constant's id, fuel and
	 * smeltable values never change at run time.
	 */
	private final int id;
	private final boolean fuel;
	private final boolean smeltable;
	
	private BlockTypeEnum(final int id, final boolean fuel, final boolean smeltable) {
		this.id = id;
		this.fuel = fuel;
		this.smeltable = smeltable;
	}
	
	public int getId() {
		return id;
	}
	
	public boolean isFuel() {
		return fuel;
	}
	
	public boolean isSmeltable() {
		return smeltable;
	}
}
