/*
 * Wraps a sign's block entity so its text lines can be read, written and moved. The constructor
 * records whether the world holds a wall sign at the entity's coordinates, along with that block's
 * metadata. place() later reuses both to rebuild the same kind of sign facing the same way, then
 * copies the four text lines onto it.
 */
package unnamed;

public class Sign extends MetaBlock {

	private SignEntity sign;
	public boolean wall = false;
	public int metadata;
	
	public Sign(SignEntity sign) {
		super(sign);
		this.sign = sign;
		
		wall = World.getBlockId(new Location(sign.x, sign.y, sign.z)) == BlockTypeEnum.WALL_SIGN.getId();
		
		this.metadata = World.getBlockMetadata(new Location(sign.x, sign.y, sign.z));
	}

	public void set(int line, String text) {
		// Out-of-range lines are ignored by set and read back as an empty string by get.
		if (line >= 0 && sign.text.length > line) {
			sign.text[line] = text;
		}
	}
	
	public String get(int line) {
		if (line >= 0 && sign.text.length > line) {
			return sign.text[line];
		}
		
		return "";
	}
	
	@Override
	public void moveTo(Location location) {
		// The old block is cleared first, then the entity's coordinates are truncated to ints and
		// the sign is rebuilt there.
		destroy();
		
		this.sign.x = (int) location.getX();
		this.sign.y = (int) location.getY();
		this.sign.z = (int) location.getZ();
		place();
	}
	
	public void destroy() {
		if (World.getSign(getLocation()) != null) {
			World.setBlock(getLocation(), BlockTypeEnum.AIR);
		}
	}
	
	@Override
	public void place() {
		if (this.wall) {
			World.setBlock(getLocation(), BlockTypeEnum.WALL_SIGN, this.metadata);
		} else {
			World.setBlock(getLocation(), BlockTypeEnum.SIGN, this.metadata);
		}
		
		Sign s = World.getSign(this.getLocation());
		if (s != null) {
			s.set(0, this.get(0));
			s.set(1, this.get(1));
			s.set(2, this.get(2));
			s.set(3, this.get(3));
		}
	}

	public boolean isWallSign() {
		return wall;
	}
}
