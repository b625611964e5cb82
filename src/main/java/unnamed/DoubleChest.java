package unnamed;

/**
 * An easy way to manipulate a double chest
 */
public class DoubleChest {
	public Chest chest1;
	public Chest chest2;
	
	/**
	 * Create a double chest from two normal chests
	 * @param c1
	 * @param c2
	 */
	public DoubleChest(final Chest c1, final Chest c2) {
		chest1 = c1;
		chest2 = c2;
	}
	
	@Override
	public int hashCode() {
		// Every DoubleChest hashes alike; equals tells them apart.
		return 0;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (!(o instanceof DoubleChest)) {
			return false;
		}
		final DoubleChest other = (DoubleChest) o;
		// Equal when the same two chests are held, in either order.
		if (chest1.equals(other.chest1) && chest2.equals(other.chest2) 
				|| chest1.equals(other.chest2) && chest2.equals(other.chest1)) {
			
			return true;
		}
		return false;
	}
	
	/**
	 * Get a Chest at the specified slot number
	 * @param index
	 * @return  the specified Chest
	 */
	private Chest getChest(int index) {
		// Indexes 0 to 26 go to chest1; 27 and above go to chest2.
		if (index > 26) {
			return chest2;
		}
		else {
			return chest1;
		}
	}
	
	/**
	 * Get the index of a slot for the specified Chest
	 * @param index - the index in the DoubleChest
	 * @return the index in the Chest
	 */
	private int getChestSlotNumber(int index) {
		// Example: index 30 becomes slot 3 of chest2.
		if (index > 26) {
			index -= 27;
		}
		return index;
	}
	
	/**
	 * Get the Item at an index
	 * @param index
	 * @return the Item in the slot
	 */
	public Item get(final int index) {
		final Chest chest = getChest(index);
		final int slot = getChestSlotNumber(index);
		return chest.get()[slot];
	}
	
	/**
	 * Set all the items in the DoubleChest
	 * @param items
	 */
	public void set(final Item[] items) {
		// Anything other than exactly 54 items is ignored and nothing is written.
		if (items.length != 54) { // not a full DoubleChest
			return;
		}
		
		final Item[] chest1Items = new Item[27];
		final Item[] chest2Items = new Item[27];
		// The first 27 items go to chest1, the next 27 to chest2.
		System.arraycopy(items, 0, chest1Items, 0, 27);
		System.arraycopy(items, 27, chest2Items, 0, 27);
		chest1.set(chest1Items);
		chest2.set(chest2Items);
	}
	
	/**
	 * Set the item at an index
	 * @param index the slot index
	 * @param item the item to place
	 */
	public void set(final int index, final Item item) {
		final Chest chest = getChest(index);
		final int slot = getChestSlotNumber(index);
		// Reads all 27 slots, changes one, then writes all 27 back.
		final Item[] items = chest.get();
		items[slot] = item;
		chest.set(items);
	}
	
	/**
	 * Clear all items in the DoubleChest
	 */
	public void clear() {
		chest1.clear();
		chest2.clear();
	}
	
	/**
	 * Drop all the items from both chests
	 */
	public void dropAllItems() {
		chest1.dropAllItems(chest1.getLocation());
		chest2.dropAllItems(chest2.getLocation());
	}
	
	/**
	 * Clears all items and destroys the DoubleChest
	 */
	public void destroy() {
		chest1.destroy();
		chest2.destroy();
	}
	
	/**
	 * Are both chests in the DoubleChest full?
	 * @return true if chests are full, otherwise false
	 */
	public boolean isFull() {
		if (chest1.isFull() && chest2.isFull()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Are both chests in the DoubleChest empty?
	 * @return true if chests are empty, otherwise false
	 */
	public boolean isEmpty() {
		if (chest1.isEmpty() && chest2.isEmpty()) {
			return true;
		}
		return false;
	}
}
