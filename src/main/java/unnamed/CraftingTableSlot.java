/*
 * Numbers the crafting-table slots: PRODUCT is 0, and the 3x3 grid runs from 1 to 9 row by row.
 */
package unnamed;

public enum CraftingTableSlot {
	PRODUCT(0),
	TOP_LEFT(1),
	TOP_MIDDLE(2),
	TOP_RIGHT(3),
	MIDDLE_LEFT(4),
	CENTER(5),
	MIDDLE_RIGHT(6),
	BOTTOM_LEFT(7),
	BOTTOM_MIDDLE(8),
	BOTTOM_RIGHT(9);
	
	private final int id;
	
	private CraftingTableSlot(final int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
}
