package unnamed;

public class Item {
	/**
	 * Setters change this stack in place, so the change shows wherever the same stack is held.
	 */
	private ItemStack item;
	
	public Item(ItemStack stack) {
		// A null stack becomes an id-0, count-0 stack, so the getters never meet null.
		if (stack == null) {
			stack = new ItemStack(0, 0);
		}
		item = stack;
	}
	
	/**
	 * Get the item id
	 * @return the item Id
	 */
	public int getId() {
		return item.itemId;
	}
	
	/**
	 * Set the item id
	 * @param id
	 */
	public void setId(int id) {
		item.itemId = id;
	}
	
	/**
	 * Get the amount of the ItemStack in this Item
	 * @return the amount of the ItemStack in this Item
	 */
	public int getAmount() {
		return item.count;
	}
	
	/**
	 * Set the count of Items in this Item's ItemStack
	 * @param count
	 */
	public void setAmount(final int count) {
		item.count = count;
	}
	
	/**
	 * Get the Item/ItemStack metadata value
	 * @return the Item/ItemStack metadata value
	 */
	public int getDamage() {
		return item.damage;
	}
	
	/**
	 * Set the Item/ItemStack metadata value
	 * @param damage the Item/ItemStack metadata value
	 */
	public void setDamage(final int damage) {
		item.damage = damage;
	}
	
	/**
	 * Get the Item's Minecraft ItemStack
	 * @return the Item's Minecraft ItemStack
	 */
	public ItemStack getItem() {
		return item;
	}
	
	/**
	 * Is this item a block?
	 * @return true if the id is a block id, otherwise false.
	 */
	public boolean isBlock() {
		// Ids 1 to 91 are blocks, the same range as Block.isPlaceable.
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
		// Block ids never map to an EntityTypeEnum, even if an entity type shares the id.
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
}
