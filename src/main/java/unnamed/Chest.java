package unnamed;

public class Chest extends MetaBlock {
	private TileEntityChest chestEntity;
	private Item[] carry = null;
	
	public Chest(final TileEntityChest tileEntity) {
		super(tileEntity);
		
		chestEntity = tileEntity;
	}
	
	/**
	 * Get all the items in the chest
	 * @return the chest's items
	 */
	public Item[] get() {
		final ItemStack[] contents = chestEntity.get();
		// Always returns 27 slots, never null entries; slots past the entity's contents get empty
		// items.
		final Item[] items = new Item[27];
		
		for (int i = 0; i < 27; i++) {
			if (i < contents.length) {
				items[i] = new Item(contents[i]);
			}
			else {
				items[i] = new Item(null);
			}
		}
		return items;
	}
	
	/**
	 * Set all the items in the chest
	 * @param items
	 */
	public void set(final Item[] items) {
		final ItemStack[] stacks = new ItemStack[27];
		// Reads exactly 27 entries; null or id-0 items are stored as empty (null) stacks.
		for (int i = 0; i < 27; i++) {
			if (items[i] == null) {
				stacks[i] = null;
			}
			else if (items[i].getId() == 0) {
				stacks[i] = null;
			}
			else {
				stacks[i] = items[i].getItem();
			}
		}
		
		chestEntity.set(stacks);
	}
	
	/**
	 * Clear all the items in the chest
	 */
	public void clear() {
		final Item[] empty = new Item[get().length];
		for (int i = 0; i < empty.length; i++) {
			// Id-0 items make set() store every slot as empty.
			empty[i] = new Item(new ItemStack(0, 0));
		}
		set(empty);
	}
	
	/**
	 * Drop all items in the chest and remove them to dropped Miniblocks
	 */
	public void dropAllItems(final Location loc) {
		// Contents are read before clearing, so the dropped items are the ones the chest held.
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
		if (World.getChest(getLocation()) == null) return;
		// Contents are kept in carry so place() can restore them after destroy() empties the
		// chest.
		carry = get();
		destroy();
		
		// Moving the tile entity's coordinates makes getLocation() point at the new spot.
		chestEntity.x = (int) loc.getX();
		chestEntity.y = (int) loc.getY();
		chestEntity.z = (int) loc.getZ();
		place();
		carry = null;
	}
	
	/**
	 * Clears all items and destroys the chest
	 */
	public void destroy() {
		final Chest chest = World.getChest(getLocation());
		if (chest != null) {
			chest.clear();
			World.setBlock(getLocation(), BlockTypeEnum.AIR);
		}
	}
	
	@Override
	public void place() {
		World.setBlock(getLocation(), BlockTypeEnum.CHEST);
		final Chest chest = World.getChest(getLocation());
		
		// Without carry, the chest is refilled from this object's own entity.
		if (chest != null && carry != null) {
			chest.set(carry);
		}
		else if (chest != null) {
			chest.set(get());
		}
	}
	
	/**
	 * Is this chest part of a double chest?
	 * @return true if chest is a double chest, otherwise false
	 */
	public boolean isDoubleChest() {
		final int blockEast = World.getBlockId(getLocation().addToX(1));
		final int blockWest = World.getBlockId(getLocation().addToX(-1));
		final int blockSouth = World.getBlockId(getLocation().addToZ(1));
		final int blockNorth = World.getBlockId(getLocation().addToZ(-1));
		
		// A chest is looked for on each of the four horizontal neighbours.
		final int chest = BlockTypeEnum.CHEST.getId();
		if (blockEast == chest || blockWest == chest || blockSouth == chest || blockNorth == chest) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the double chest <br>
	 * Note: Use isDoubleChest() first
	 * @return the Chest that forms a double chest with this chest
	 */
	public Chest getDoubleChest() {
		if (isDoubleChest()) {
			final Chest east = World.getChest(getLocation().addToX(1));
			final Chest west = World.getChest(getLocation().addToX(-1));
			final Chest south = World.getChest(getLocation().addToZ(1));
			final Chest north = World.getChest(getLocation().addToZ(-1));
			
			// East is tried first, then west, south and north; null if none of them holds a chest.
			if (east != null) {
				return east;
			}
			else if (west != null) {
				return west;
			}
			else if (south != null) {
				return south;
			}
			else if (north != null) {
				return north;
			}
		}
		return null;
	}
	
	/**
	 * Is every slot of the chest filled?
	 * @return true if chest is full, otherwise false
	 */
	public boolean isFull() {
		for (final Item item : get()) {
			// Any id-0 slot means not full.
			if (item.getId() == 0) {
				return false;
			}
		}
		return true;
	}
	
	/**
	 * Is the chest containing only air?
	 * @return true if chest is empty, otherwise false
	 */
	public boolean isEmpty() {
		for (final Item item : get()) {
			if (item.getId() > 0) {
				return false;
			}
		}
		return true;
	}
}
