/*
 * Numbers each slot for getId: PRODUCT is 0 and the other four are 1 to 4.
 */
package unnamed;

public enum CraftingSlot {
	TOP_LEFT(1),
	TOP_RIGHT(2),
	BOTTOM_LEFT(3),
	BOTTOM_RIGHT(4),
	PRODUCT(0);
	
	private final int id;
	
	CraftingSlot(final int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
}
