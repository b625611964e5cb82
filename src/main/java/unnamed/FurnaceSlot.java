/*
 * Numbers the three slots 0 to 2, matching the array indexes Furnace reads.
 */
package unnamed;

public enum FurnaceSlot {
	SMELTABLE_ITEM(0),
	FUEL(1),
	PRODUCT(2);
	
	private int id;
	
	FurnaceSlot(int slotId) {
		id = slotId;
	}
	
	public int getId() {
		return id;
	}
}
