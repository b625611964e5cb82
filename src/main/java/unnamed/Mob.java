package unnamed;

/// Defines mobs.
 

public class Mob extends HealthBased {
	private MobEntity mob;
	/// Creates a mob
	public Mob(MobEntity m) {
		super(m);
		mob = m;
	}
	/// Returns the underlying mob entity.
	public MobEntity getMob() {
		return mob;
	}
	public int getType() {
		return MobIds.getMobType(mob);
	}
	public MobTypeEnum getTypeEnum() {
		int t = MobIds.getMobType(mob);
		for(MobTypeEnum e : MobTypeEnum.values()) {
			if(e.getId() == t) {
				return e;
			}
		}
		// Returns null when no MobTypeEnum has the id reported by MobIds, so callers must check
		// for it.
		return null;
	}
}
