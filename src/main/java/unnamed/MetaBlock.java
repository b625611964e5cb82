/*
 * Wraps a tile entity as a Block whose location is rebuilt from the tile entity's current
 * coordinates, so it follows any change to its x, y or z.
 */
package unnamed;

public class MetaBlock extends Block {
	private TileEntity block;
	
	public MetaBlock(final TileEntity tileEntity) {
		super(World.getBlockId(new Location(tileEntity.x, tileEntity.y, tileEntity.z)), new Location(tileEntity.x, tileEntity.y, tileEntity.z));
		block = tileEntity;
	}
	
	@Override
	public Location getLocation() {
		return new Location(block.x, block.y, block.z);
	}
	
	public void update() {
		block.update();
	}
}
