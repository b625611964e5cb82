/*
 * Exercises chests, furnaces and signs through the World lookups. The tests fill and read their
 * slots, drop contents as miniblocks, move them to another place, and pair two chests into one
 * 54-slot inventory.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

/** Jobs 15 to 17: chests, furnaces and signs. */
public class MetaBlockTest extends ServerTestBase {
	/**
	 * AT holds the block under test, and TO is where moveTo sends it.
	 */
	private static final Location AT = new Location(1, 64, 1);
	private static final Location TO = new Location(5, 64, 5);

	/**
	 * Builds an item holding count units of the given id.
	 */
	private static Item item(int id, int count) {
		return new Item(new ItemStack(id, count));
	}

	/**
	 * Ids 1 to 27 fill the 27 slots, so slot 26 holds id 27. Dropping spawns one miniblock per
	 * slot, each keeping its count of 5. After the move, AT is air, and a second chest at z 6
	 * pairs with the moved one.
	 */
	@Test
	public void chestsHoldDropMoveDestroyPlaceAndPairUp() {
		World.setBlock(AT, BlockTypeEnum.CHEST);
		Chest chest = World.getChest(AT);
		Item[] full = new Item[27];
		for (int i = 0; i < 27; i++) {
			full[i] = item(i + 1, 5);
		}
		assertFalse(chest.isFull());
		chest.set(full);
		assertEquals(27, World.getChest(AT).get()[26].getId());
		assertTrue(chest.isFull());
		chest.dropAllItems(AT);
		assertTrue(chest.isEmpty());
		assertEquals(27, Server.miniblocks.size());
		assertEquals(5, World.getMiniblocksOfType(27).get(0).getAmount());

		chest.set(full);
		chest.moveTo(TO);
		assertEquals(0, World.getBlockId(AT));
		Chest moved = World.getChest(TO);
		assertEquals(27, moved.get()[26].getId());
		moved.clear();
		assertTrue(moved.isEmpty());
		assertFalse(moved.isDoubleChest());
		World.setBlock(TO.addToZ(1), BlockTypeEnum.CHEST);
		assertTrue(moved.isDoubleChest());
		assertEquals(6, (int) moved.getDoubleChest().getLocation().getZ());
		moved.destroy();
		assertEquals(0, World.getBlockId(TO));
		moved.place();
		assertEquals(54, World.getBlockId(TO));
	}

	/**
	 * Slots 27 to 53 belong to the second chest, so slot 30 is its slot 3. Setting a 55-long array
	 * leaves the contents as they were, and decrStackSize(30, 1) takes one of the three coal,
	 * leaving 2.
	 */
	@Test
	public void doubleChestAndCombinedInventoryMapSlot30ToTheSecondChestsSlot3() {
		Location next = AT.addToX(1);
		World.setBlock(AT, BlockTypeEnum.CHEST);
		World.setBlock(next, BlockTypeEnum.CHEST);
		DoubleChest both = new DoubleChest(World.getChest(AT), World.getChest(next));
		both.set(30, item(264, 2));
		assertEquals(264, World.getChest(next).get()[3].getId());
		both.set(new Item[55]);
		assertEquals(264, both.get(30).getId());

		TileEntity second = server.level.getTileEntity(2, 64, 1);
		CombinedInventory inventory = new CombinedInventory("Large chest", server.level.getTileEntity(1, 64, 1), second);
		assertEquals(54, inventory.getSizeInventory());
		assertEquals(264, inventory.getStackInSlot(30).itemId);
		inventory.setInventorySlotContents(30, new ItemStack(263, 3));
		assertEquals(263, second.getStackInSlot(3).itemId);
		assertEquals(1, inventory.decrStackSize(30, 1).count);
		assertEquals(2, second.getStackInSlot(3).count);
	}

	/**
	 * Iron ore (15) smelts, coal (263) and a stick (280) burn, and dirt does neither. isEmpty and
	 * isFull follow the product slot, and 64 ingots there keep the furnace inactive despite its
	 * ore and fuel. After the drop, an emptied slot reads as id 0, and three miniblocks appear.
	 */
	@Test
	public void furnacesKnowFuelSmeltablesAndAFullProductSlotAndMove() {
		World.setBlock(AT, BlockTypeEnum.FURNACE);
		Furnace furnace = World.getFurnace(AT);
		furnace.set(new Item[] { item(15, 1), item(263, 1), null });
		assertTrue(furnace.hasSmeltableItem());
		assertTrue(furnace.hasFuel());
		assertTrue(furnace.isActive());
		assertTrue(furnace.isEmpty());
		furnace.set(new Item[] { item(3, 1), item(3, 1), null });
		assertFalse(furnace.hasSmeltableItem());
		assertFalse(furnace.hasFuel());
		furnace.set(new Item[] { item(15, 1), item(280, 1), item(265, 64) });
		assertTrue(furnace.hasFuel());
		assertTrue(furnace.isFull());
		assertFalse(furnace.isActive());
		assertFalse(furnace.isEmpty());

		furnace.moveTo(TO);
		assertEquals(0, World.getBlockId(AT));
		Furnace moved = World.getFurnace(TO);
		assertEquals(64, moved.get()[2].getAmount());
		moved.dropAllItems(TO);
		assertEquals(0, moved.get()[0].getId());
		assertEquals(1, World.getMiniblocksOfType(280).size());
		assertEquals(3, Server.miniblocks.size());
	}

	/**
	 * A two-item array is ignored, so the ore set before stays in slot 0.
	 */
	@Test
	public void furnaceSetWithoutExactlyThreeItemsKeepsTheContents() {
		World.setBlock(AT, BlockTypeEnum.FURNACE);
		Furnace furnace = World.getFurnace(AT);
		furnace.set(new Item[] { item(15, 1), item(263, 1), null });
		furnace.set(new Item[] { item(3, 1), item(3, 1) });
		assertEquals(15, furnace.get()[0].getId());
	}

	@Test
	public void wallSignsKeepTextAndPlacementWhenMoved() {
		World.setBlock(AT, BlockTypeEnum.WALL_SIGN, 3);
		Sign sign = World.getSign(AT);
		assertTrue(World.getMetaBlock(AT) instanceof Sign);
		sign.set(0, "hello");
		sign.set(4, "lost");
		assertEquals("hello", World.getSign(AT).get(0));
		assertEquals("", sign.get(4));
		assertTrue(sign.isWallSign());

		sign.moveTo(TO);
		assertEquals(0, World.getBlockId(AT));
		assertEquals(68, World.getBlockId(TO));
		assertEquals(3, World.getBlockMetadata(TO));
		assertEquals("hello", World.getSign(TO).get(0));
	}
}
