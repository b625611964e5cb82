/*
 * Gives each armor slot a fixed number, read back through getId.
 */
package unnamed;

/**
 * Stores all armor slots
 */
public enum ArmorSlot {
	HEAD(5),
	CHEST(6),
	LEGS(7),
	FEET(8);
	
	private final int id;
	
	private ArmorSlot(final int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
}
