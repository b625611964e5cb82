package unnamed;

/// Defines mobs.
 

public class Mob extends HealthBased {
	private EntityLiving mob;
	/// Creates a mob
	public Mob(EntityLiving m) {
		super(m);
		mob = m;
	}
	/// Returns the underlying mob entity.
	public EntityLiving getMob() {
		return mob;
	}
	public int getType() {
		return EntityList.getEntityId(mob);
	}
	public MobTypeEnum getTypeEnum() {
		int t = EntityList.getEntityId(mob);
		for(MobTypeEnum e : MobTypeEnum.values()) {
			if(e.getId() == t) {
				return e;
			}
		}
		// Returns null when no MobTypeEnum has the id reported by EntityList, so callers must check
		// for it.
		return null;
	}
}
