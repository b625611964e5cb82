package unnamed;

public class Minecart extends Vehicle {
	private EntityMinecart minecart;
	
	public Minecart(final EntityMinecart entityMinecart) {
		super(entityMinecart);
		
		minecart = entityMinecart;
	}
	
	/**
	 * Get the minecart's type number
	 * @return the minecart's type number
	 */
	public int getType() {
		return minecart.type;
	}
	
	/**
	 * Get the MinecartTypeEnum of this minecart
	 * @return null if cannot find else the MinecartTypeEnum
	 */
	public MinecartTypeEnum getTypeEnum() {
		// Types 0, 1 and 2 map to plain, storage and powered; any other value gives null.
		switch (minecart.type) {
		case 0: return MinecartTypeEnum.MINECART;
		case 1: return MinecartTypeEnum.STORAGE_MINECART;
		case 2: return MinecartTypeEnum.POWERED_MINECART;
		default: return null;
		}
	}
	
	/**
	 * Get the minecart's Minecraft EntityMinecart
	 * @return the minecart's Minecraft EntityMinecart
	 */
	public EntityMinecart getMinecart() {
		return minecart;
	}
}
