/*
 * Numbers the minecart kinds 0 to 2 in declaration order.
 */
package unnamed;

public enum MinecartTypeEnum {
	MINECART(0),
	STORAGE_MINECART(1),
	POWERED_MINECART(2);
	
	private final int id;
	
	private MinecartTypeEnum(final int id) {
		this.id = id;
	}
	
	public int getId() {
		return id;
	}
}
