/*
 * Maps each item type to its numeric id and to the same fuel and smeltable flags that block types
 * carry. Ids run from 256 to 350 without a gap, so for those constants the id is the ordinal plus
 * 256. The last two constants jump to 2256 and 2257 and break that rule. Only COAL, STICK and
 * LAVA_BUCKET are fuel, and only RAW_PORKCHOP, CLAY_BALL and RAW_FISH are smeltable.
 */
package unnamed;

/**
 * Item types.
 */
public enum EntityTypeEnum {
	/**
	 * IRON_SHOVEL starts the item ids at 256, above every id in BlockTypeEnum, so between these
	 * two enums an id alone tells an item from a block. The arguments are id, fuel, then
	 * smeltable.
	 */
	IRON_SHOVEL(256, false, false),
	IRON_PICKAXE(257, false, false),
	IRON_AXE(258, false, false),
	FLINT_AND_STEEL(259, false, false),
	APPLE(260, false, false),
	BOW(261, false, false),
	ARROW(262, false, false),
	COAL(263, true, false),
	DIAMOND(264, false, false),
	IRON_INGOT(265, false, false),
	GOLD_INGOT(266, false, false),
	IRON_SWORD(267, false, false),
	WOODEN_SWORD(268, false, false),
	WOODEN_SHOVEL(269, false, false),
	WOODEN_PICKAXE(270, false, false),
	WOODEN_AXE(271, false, false),
	STONE_SWORD(272, false, false),
	STONE_SHOVEL(273, false, false),
	STONE_PICKAXE(274, false, false),
	STONE_AXE(275, false, false),
	DIAMOND_SWORD(276, false, false),
	DIAMOND_SHOVEL(277, false, false),
	DIAMOND_PICKAXE(278, false, false),
	DIAMOND_AXE(279, false, false),
	STICK(280, true, false),
	BOWL(281, false, false),
	MUSHROOM_SOUP(282, false, false),
	GOLD_SWORD(283, false, false),
	GOLD_SHOVEL(284, false, false),
	GOLD_PICKAXE(285, false, false),
	GOLD_AXE(286, false, false),
	STRING(287, false, false),
	FEATHER(288, false, false),
	GUNPOWDER(289, false, false),
	WOODEN_HOE(290, false, false),
	STONE_HOE(291, false, false),
	IRON_HOE(292, false, false),
	DIAMOND_HOE(293, false, false),
	GOLD_HOE(294, false, false),
	SEEDS(295, false, false),
	WHEAT(296, false, false),
	BREAD(297, false, false),
	LEATHER_HELMET(298, false, false),
	LEATHER_CHESTPLATE(299, false, false),
	LEATHER_LEGGINGS(300, false, false),
	LEATHER_BOOTS(301, false, false),
	CHAINMAIL_HELMET(302, false, false),
	CHAINMAIL_CHESTPLATE(303, false, false),
	CHAINMAIL_LEGGINGS(304, false, false),
	CHAINMAIL_BOOTS(305, false, false),
	IRON_HELMET(306, false, false),
	IRON_CHESTPLATE(307, false, false),
	IRON_LEGGINGS(308, false, false),
	IRON_BOOTS(309, false, false),
	DIAMOND_HELMET(310, false, false),
	DIAMOND_CHESTPLATE(311, false, false),
	DIAMOND_LEGGINGS(312, false, false),
	DIAMOND_BOOTS(313, false, false),
	GOLD_HELMET(314, false, false),
	GOLD_CHESTPLATE(315, false, false),
	GOLD_LEGGINGS(316, false, false),
	GOLD_BOOTS(317, false, false),
	FLINT(318, false, false),
	RAW_PORKCHOP(319, false, true),
	COOKED_PORKCHOP(320, false, false),
	PAINTING(321, false, false),
	GOLDEN_APPLE(322, false, false),
	/**
	 * SIGN, WOODEN_DOOR, IRON_DOOR and REED share their names with block types but carry item ids,
	 * for example 323 here against the block's 63. The two enums must therefore not be matched by
	 * name.
	 */
	SIGN(323, false, false),
	WOODEN_DOOR(324, false, false),
	BUCKET(325, false, false),
	WATER_BUCKET(326, false, false),
	LAVA_BUCKET(327, true, false),
	MINECART(328, false, false),
	SADDLE(329, false, false),
	IRON_DOOR(330, false, false),
	REDSTONE(331, false, false),
	SNOWBALL(332, false, false),
	BOAT(333, false, false),
	LEATHER(334, false, false),
	MILK_BUCKET(335, false, false),
	CLAY_BRICK(336, false, false),
	CLAY_BALL(337, false, true),
	REED(338, false, false),
	PAPER(339, false, false),
	BOOK(340, false, false),
	SLIMEBALL(341, false, false),
	STORAGE_MINECART(342, false, false),
	POWERED_MINECART(343, false, false),
	EGG(344, false, false),
	COMPASS(345, false, false),
	FISHING_ROD(346, false, false),
	CLOCK(347, false, false),
	GLOWSTONE_DUST(348, false, false),
	RAW_FISH(349, false, true),
	COOKED_FISH(350, false, false),
	/**
	 * GOLD_RECORD and GREEN_RECORD sit at 2256 and 2257, outside the run from 256 to 350, so
	 * subtracting 256 from their ids does not give their ordinals, which are 95 and 96.
	 */
	GOLD_RECORD(2256, false, false),
	GREEN_RECORD(2257, false, false);
	
	/**
	 * These final fields are set once by the constructor, and the getters return them unchanged.
	 */
	private final int id;
	private final boolean fuel;
	private final boolean smeltable;
	
	private EntityTypeEnum(final int id, final boolean fuel, final boolean smeltable) {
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
