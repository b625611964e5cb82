package unnamed;

public class HealthBased extends Entity {
	/**
	 * The same object the superclass holds, kept as EntityLiving; setHealthEntity updates both.
	 */
	private EntityLiving ent;
	
	public HealthBased(final EntityLiving entity) {
		super(entity);
		ent = entity;
	}
	
	public void setHealthEntity(final EntityLiving entity) {
		ent = entity;
		setEntity(entity);
	}
	
	@Override
	public EntityLiving getEntity() {
		return ent;
	}
	
	/**
	 * Make the entity drop loot
	 */
	public void dropLoot() {
		ent.dropLoot(null);
	}
	
	/**
	 * Is an entity in this entity's line of sight?
	 * @param entity
	 * @return true if yes, otherwise false
	 */
	public boolean canSee(final Entity entity) {
		if (entity != null) {
			return ent.canEntityBeSeen(entity.getEntity());
		}
		return false;
	}
	
	/**
	 * Get the health of a mob (entity)
	 * @return the health
	 */
	public int getHealth() {
		return ent.health;
	}
	
	/**
	 * Set the health of a mob (entity)
	 * @param health (max. 20)
	 */
	public void setHealth(int health) {
		// Clamped to -1..20, e.g. 25 becomes 20 and -5 becomes -1.
		if (health > 20) {
			health = 20;
		}
		if (health < -1) {
			health = -1;
		}
		ent.health = health;
	}
	
	/**
	 * Damages the entity for the amount given
	 * @param dam
	 */
	public void hurt(final int dam) {
		ent.damageEntity(dam);
	}
	
	/**
	 * Heals the entity for the amount given
	 * @param amount the amount to heal
	 */
	public void heal(final int amount) {
		ent.heal(amount);
	}
	
	/**
	 * Kills entity
	 */
	public void kill() {
		// Sets health to 0 directly, without going through damage.
		setHealth(0);
	}
	
	/**
	 * Is entity alive?
	 * @return true if alive, otherwise false
	 */
	public boolean isAlive() {
		// Zero and negative health both count as not alive.
		if (ent.health > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Set entity on fire
	 * @param sec
	 */
	public void ignite(final int sec) {
		// 20 ticks per second, e.g. 3 seconds gives 60 fire ticks.
		ent.fireTicks = sec * 20;
	}
	
	/**
	 * Is a mob on fire?
	 * @return true if on fire, otherwise false
	 */
	public boolean onFire() {
		if (ent.fireTicks > 0) {
			return true;
		}
		return false;
	}
	
	/**
	 * Extinguish a mob
	 */
	public void extinguish() {
		ent.fireTicks = 0;
	}
	
	/**
	 * Check if an entity is underwater
	 * @return true if underwater, otherwise false
	 */
	public boolean isUnderwater() {
		// Both the water check and the material check must pass.
		if (ent.isInWater() && ent.isInsideOfMaterial(Material.water)) {
			return true;
		}
		return false;
	}
}
