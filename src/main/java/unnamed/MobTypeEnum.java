/*
 * Gives each mob kind a display name and an id. The ids run 49 to 57 and then jump to 90 to 93, so
 * they are not ordinals.
 */
package unnamed;

public enum MobTypeEnum {
	MONSTER("Monster", 49),
	CREEPER("Creeper", 50),
	SKELETON("Skeleton", 51),
	SPIDER("Spider", 52),
	GIANT("Giant", 53),
	ZOMBIE("Zombie", 54),
	SLIME("Slime", 55),
	GHAST("Ghast", 56),
	PIG_ZOMBIE("PigZombie", 57),
	PIG("Pig", 90),
	SHEEP("Sheep", 91),
	COW("Cow", 92),
	CHICKEN("Chicken", 93);
	
	private final String name;
	private final int id;
	
	private MobTypeEnum(final String name, final int id) {
		this.name = name;
		this.id = id;
	}
	
	public String getName() {
		return name;
	}
	
	public int getId() {
		return id;
	}
}
