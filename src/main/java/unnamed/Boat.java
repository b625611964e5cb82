package unnamed;

public class Boat extends Vehicle {
	/**
	 * The same object passed to the superclass, kept with its EntityBoat type.
	 */
	private EntityBoat boat;
	
	public Boat(final EntityBoat entityBoat) {
		super(entityBoat);
		
		boat = entityBoat;
	}
	
	/**
	 * Get the boat's Minecraft EntityBoat
	 * @return the boat's Minecraft EntityBoat
	 */
	public EntityBoat getBoat() {
		return boat;
	}
}
