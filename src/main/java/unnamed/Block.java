package unnamed;

public class Block {
	private int blockId;
	private Location location;
	
	public Block(int id, Location loc) {
		blockId = id;
		location = loc;
	}
	
	/**
	 * Get the block type
	 * @return the block id
	 */
	public int getId() {
		return blockId;
	}
	
	/**
	 * Set the block type
	 * @param id
	 */
	public void setId(int id) {
		blockId = id;
	}
	
	/**
	 * Get the block metadata value
	 * @return the block metadata value
	 */
	public int getMetadata() {
		return World.getBlockMetadata(location);
	}
	
	/**
	 * Set the block metadata value
	 * @param metadata
	 */
	public void setMetadata(int metadata) {
		World.setBlockMetadata(location, metadata);
	}
	
	/**
	 * Gets the Location of the block
	 * @return the Location of the block
	 */
	public Location getLocation() {
		return location;
	}
	
	/**
	 * Set the location of the block<br>
	 * Note: block won't actually move until the method 'place()' is called
	 * @param loc
	 */
	public void setLocation(Location loc) {
		location = loc;
	}
	
	/**
	 * Place the block
	 */
	public void place() {
		// Metadata is read back from the world at the current location, so after setLocation the
		// new spot's metadata is written.
		World.setBlock(location, blockId, getMetadata());
	}
	
	/**
	 * Removes the block
	 */
	public void remove() {
		// Clears the spot only when the world still holds this block's id there; otherwise nothing
		// changes.
		if (World.getBlockId(location) == blockId) {
			World.setBlock(location, BlockTypeEnum.AIR);
		}
	}
	
	/**
	 * Removes the block and moves it to the given location
	 * @param loc - the new location
	 */
	public void moveTo(Location loc) {
		// The metadata is read before the old spot is cleared; then the block is set at the new
		// spot with it.
		final int metadata = getMetadata();
		remove();
		setLocation(loc);
		World.setBlock(location, blockId, metadata);
	}
	
	/**
	 * Is the block a placeable block (Block Item)?
	 * @return true if block is a Block Item, false if not
	 */
	public boolean isPlaceable() {
		// Ids 1 through 91 count as placeable; 0, negatives and anything above 91 do not.
		if (blockId <= 0 || blockId > 91) {
			return false;
		}
		return true;
	}
	
	/**
	 * Get the BlockTypeEnum of this block
	 * @return null if cannot find else the BlockTypeEnum of this block
	 */
	public BlockTypeEnum getEnum() {
		// Returns null when no constant has this id.
		for (BlockTypeEnum type : BlockTypeEnum.values()) {
			if (type.getId() == blockId) {
				return type;
			}
		}
		return null;
	}
	
	public boolean isAttachedToActiveRedstoneDirectly() {
		// The cast truncates each coordinate to int, e.g. 3.7 becomes 3 and -0.5 becomes 0.
		return Server.getInstance().level.isBlockPowered((int) location.getX(), (int) location.getY(), (int) location.getZ());
	}
	
	public boolean isAttachedToActiveRedstoneIndirectly() {
		return Server.getInstance().level.isBlockIndirectlyPowered((int) location.getX(), (int) location.getY(), (int) location.getZ());
	}
	
	public boolean ignite() {
		// Fire goes in the block directly above, and only when that spot holds id 0.
		final int id = World.getBlockId(location.addToY(1));
		if (id == 0) {
			World.setBlock(location.addToY(1), BlockTypeEnum.FIRE);
			return true;
		}
		return false;
	}
	
	public boolean onFire() {
		// On fire means the block directly above is fire.
		if (World.getBlockId(location.addToY(1)) == BlockTypeEnum.FIRE.getId()) {
			return true;
		}
		return false;
	}
	
	public void extinguish() {
		if (onFire()) {
			World.setBlock(location.addToY(1), BlockTypeEnum.AIR);
		}
	}
	
	@Override
	public int hashCode() {
		// Built from the same id and location that equals compares.
		return 31 * location.hashCode() + blockId;
	}
	
	@Override
	public boolean equals(final Object o) {
		// Equality is on location and id; anything that is not a Block is unequal.
		if (!(o instanceof Block)) {
			return false;
		}
		final Block other = (Block) o;
		if (location.equals(other.getLocation()) && blockId == other.getId()) {
			return true;
		}
		return false;
	}
	
	@Override
	public String toString() {
		return new StringBuilder("id=").append(blockId).append(" location=").append(location.toString()).toString();
	}
}
