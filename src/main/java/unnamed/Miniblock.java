package unnamed;

public class Miniblock {
	private EntityItem miniblock;
	
	public Miniblock(final EntityItem entityItem) {
		miniblock = entityItem;
	}
	
	@Override
	public int hashCode() {
		// Every Miniblock hashes alike; equals tells them apart.
		return 0;
	}
	
	@Override
	public boolean equals(final Object o) {
		if (!(o instanceof Miniblock)) {
			return false;
		}
		final Miniblock other = (Miniblock) o;
		// Equal on the entity, location, id, amount and damage.
		if (getUniqueId() == other.getUniqueId() && (getLocation() == null ? other.getLocation() == null : getLocation().equals(other.getLocation())) && getId() == other.getId() && getAmount() == other.getAmount() && getDamage() == other.getDamage()) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("id=").append(getId()).append(" loc=").append(getLocation()).append(" amount=").append(getAmount()).append(" damage=").append(getDamage()).toString();
	}
	
	/**
	 * Get the Miniblock's Unique ID
	 * @return the Unique ID
	 */
	public int getUniqueId() {
		return miniblock.entityId;
	}
	
	public int getId() {
		return miniblock.item.itemId;
	}
	
	/**
	 * Get the Miniblock's Minecraft EntityItem
	 * @return the Miniblock's Minecraft EntityItem
	 */
	public EntityItem getMiniblock() {
		return miniblock;
	}
	
	public int getAmount() {
		return miniblock.item.count;
	}
	
	public Location getLocation() {
		if (miniblock == null) {
			return null;
		}
		// Built from the prevPos fields, which setLocation writes with the position.
		return new Location(miniblock.prevPosX, miniblock.prevPosY, miniblock.prevPosZ);
	}
	
	public int getDamage() {
		if (miniblock == null) {
			return 0;
		}
		return miniblock.item.damage;
	}
	
	public void remove() {
		if (miniblock == null) {
			return;
		}
		miniblock.setDead();
	}
	
	/**
	 * Is this item a block?
	 * @return true if the id is a block id, otherwise false.
	 */
	public boolean isBlock() {
		// Ids 1 to 91 are blocks, the same range as Item.isBlock.
		if (getId() > 0 && getId() <= 91) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the Item as a BlockTypeEnum
	 * @return 'null' if not a BlockTypeEnum, otherwise a BlockTypeEnum
	 */
	public BlockTypeEnum getBlockEnum() {
		if (!isBlock()) {
			return null;
		}
		for (final BlockTypeEnum type : BlockTypeEnum.values()) {
			if (type.getId() == getId()) {
				return type;
			}
		}
		return null;
	}
	
	/**
	 * Get the Item as a EntityTypeEnum
	 * @return 'null' if not an EntityTypeEnum, otherwise an EntityTypeEnum
	 */
	public EntityTypeEnum getEntityEnum() {
		// Block ids never map to an EntityTypeEnum.
		if (isBlock()) {
			return null;
		}
		for (final EntityTypeEnum type : EntityTypeEnum.values()) {
			if (type.getId() == getId()) {
				return type;
			}
		}
		return null;
	}
	
	public void setDamage(final int damage) {
		if (miniblock == null) {
			return;
		}
		miniblock.item.damage = damage;
	}
	
	public void setAmount(int count) {
		// Clamped to 1..64 before writing, e.g. 0 becomes 1 and 100 becomes 64.
		if (count > 64) {
			count = 64;
		}
		else if (count < 1) {
			count = 1;
		}
		if (miniblock == null) {
			return;
		}
		miniblock.item.count = count;
	}
	
	public void setLocation(final Location loc) {
		miniblock.setPosition(loc.getX(), loc.getY(), loc.getZ());
	}
}
