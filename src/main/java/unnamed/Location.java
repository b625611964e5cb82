/*
 * Holds an immutable point as three doubles. The addTo methods build new points, and equals and
 * hashCode agree, so Locations can serve as keys in hash-based collections.
 */
package unnamed;

public class Location {
	private final double x;
	private final double y;
	private final double z;
	
	public Location(final double x, final double y, final double z) {
		this.x = x;
		this.y = y;
		this.z = z;
	}
	
	public double getX() {
		return x;
	}
	
	public double getY() {
		return y;
	}
	
	public double getZ() {
		return z;
	}
	
	// The addTo methods return a new Location; this one is left unchanged.
	public Location addToX(final double amount) {
		return new Location(x + amount, y, z);
	}
	
	public Location addToY(final double amount) {
		return new Location(x, y + amount, z);
	}
	
	public Location addToZ(final double amount) {
		return new Location(x, y, z + amount);
	}
	
	@Override
	public boolean equals(final Object obj) {
		if (this == obj) {
			return true;
		}
		if (!(obj instanceof Location)) {
			return false;
		}
		final Location other = (Location) obj;
		// Unlike ==, Double.compare treats NaN as equal to NaN and 0.0 as different from -0.0.
		// This matches the Double.hashCode values that hashCode combines below.
		return Double.compare(x, other.x) == 0
				&& Double.compare(y, other.y) == 0
				&& Double.compare(z, other.z) == 0;
	}
	
	@Override
	public int hashCode() {
		int result = Double.valueOf(x).hashCode();
		result = 31 * result + Double.valueOf(y).hashCode();
		result = 31 * result + Double.valueOf(z).hashCode();
		return result;
	}
	
	@Override
	public String toString() {
		// For example, new Location(0.5, 64, 0.5) prints as x=0.5 y=64.0 z=0.5.
		return "x=" + x + " y=" + y + " z=" + z;
	}
}
