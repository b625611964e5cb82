package unnamed;

public class Furnace extends MetaBlock {
	private TileEntityFurnace furnaceEntity;
	private Item[] carry = null;
	
	public Furnace(final TileEntityFurnace tileEntity) {
		super(tileEntity);
		
		furnaceEntity = tileEntity;
	}
	
	/**
	 * Get all the items in the furnace
	 * @return the furnace's items
	 */
	public Item[] get() {
		final ItemStack[] contents = furnaceEntity.get();
		// The slot count follows the entity's contents; indexes follow FurnaceSlot (0 smeltable, 1
		// fuel, 2 product).
		final Item[] items = new Item[contents.length];
		
		for (int i = 0; i < contents.length; i++) {
			items[i] = new Item(contents[i]);
		}
		return items;
	}
	
	/**
	 * Set the contents of the furnace
	 * Must be 3 items exactly!!
	 * @param items
	 */
	public void set(final Item[] items) {
		// A wrong length only prints a stack trace and returns, so the furnace keeps its contents.
		if (items.length != 3) {
			new Exception("Furnace needs exactly 3 items").printStackTrace();
			return;
		}
		
		final ItemStack[] contents = new ItemStack[3];
		
		// Null and id-0 items are stored as empty (null) slots.
		for (int i = 0; i < 3; i++) {
			final Item item = items[i];
			if (item == null) {
				contents[i] = null;
			}
			else if (item.getId() == 0) {
				contents[i] = null;
			}
			else {
				contents[i] = item.getItem();
			}
		}
		
		furnaceEntity.set(contents);
	}
	
	/**
	 * Clear all the items in the furnace
	 */
	public void clear() {
		final Item[] empty = new Item[get().length];
		for (int i = 0; i < empty.length; i++) {
			empty[i] = new Item(new ItemStack(0, 0));
		}
		set(empty);
	}
	
	/**
	 * Drop all items in the furnace and remove them to dropped Miniblocks
	 */
	public void dropAllItems(final Location loc) {
		// Contents are read before clearing, so the dropped items are the ones the furnace held.
		final Item[] items = get();
		clear();
		for (int i = 0; i < items.length; i++) {
			if (items[i].getId() != 0) {
				World.spawnMiniblock(items[i].getId(), items[i].getAmount(), loc);
			}
		}
	}
	
	@Override
	public void moveTo(final Location loc) {
		if (World.getFurnace(getLocation()) == null) {
			return;
		}
		// Contents are kept in carry so place() can restore them after destroy() empties the
		// furnace.
		carry = get();
		destroy();
		
		// Moving the tile entity's coordinates makes getLocation() point at the new spot.
		furnaceEntity.x = (int) loc.getX();
		furnaceEntity.y = (int) loc.getY();
		furnaceEntity.z = (int) loc.getZ();
		place();
		carry = null;
	}
	
	/**
	 * Clears all items and destroys the furnace
	 */
	public void destroy() {
		final Furnace furnace = World.getFurnace(getLocation());
		if (furnace != null) {
			furnace.clear();
			World.setBlock(getLocation(), BlockTypeEnum.AIR);
		}
	}
	
	@Override
	public void place() {
		World.setBlock(getLocation(), BlockTypeEnum.FURNACE);
		final Furnace furnace = World.getFurnace(getLocation());
		
		// Without carry, the furnace is refilled from this object's own entity.
		if (furnace != null && carry != null) {
			furnace.set(carry);
		}
		else if (furnace != null) {
			furnace.set(get());
		}
	}
	
	public boolean isFull() {
		// Full means the product slot holds exactly 64.
		if (get()[2].getAmount() == 64) {
			return true;
		}
		return false;
	}
	
	/**
	 * Does the furnace have no products?
	 * @return  true if furnace is empty, otherwise false
	 */
	public boolean isEmpty() {
		// Only the product slot is checked; input and fuel are ignored.
		if (get()[2].getAmount() == 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Does the furnace have fuel?
	 * @return true if yes, otherwise false
	 */
	public boolean hasFuel() {
		// Slot 1 is tried as a block type, then as an entity type; each lookup is null for the
		// other kind.
		final BlockTypeEnum blockType = get()[1].getBlockEnum();
		final EntityTypeEnum entityType = get()[1].getEntityEnum();
		if (blockType != null) {
			if (blockType.isFuel()) {
				return true;
			}
		}
		if (entityType != null) {
			if (entityType.isFuel()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Does the furnace have items that can be smelted?
	 * @return true if yes, otherwise false
	 */
	public boolean hasSmeltableItem() {
		// Slot 0 is tried as a block type, then as an entity type.
		final BlockTypeEnum blockType = get()[0].getBlockEnum();
		final EntityTypeEnum entityType = get()[0].getEntityEnum();
		if (blockType != null) {
			if (blockType.isSmeltable()) {
				return true;
			}
		}
		if (entityType != null) {
			if (entityType.isSmeltable()) {
				return true;
			}
		}
		return false;
	}
	
	/**
	 * Is the furnace active?
	 * @return true if yes, otherwise false
	 */
	public boolean isActive() {
		// Either usable inputs with room for product, or a burning furnace block at this spot,
		// counts as active.
		if ((!isFull() && hasFuel() && hasSmeltableItem()) || World.getBlockId(getLocation()) == BlockTypeEnum.BURNING_FURNACE.getId()) {
			return true;
		}
		return false;
	}
}
