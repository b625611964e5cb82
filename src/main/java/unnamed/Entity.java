package unnamed;

import java.util.Iterator;

public class Entity {
	private PhysicsEntity ent;
	/**
	 * Shared by every Entity, so each instance gets its own hash.
	 */
	private static int hashCount = 0;
	private int hash =  hashCount++;
	
	public Entity(final PhysicsEntity entity) {
		ent = entity;
	}
	
	public void setEntity(final PhysicsEntity entity) {
		ent = entity;
	}
	
	@Override
	public int hashCode() {
		return hash;
	}
	
	@Override
	public boolean equals(final Object o) {
		// Compares only hash codes; anything that is not an Entity is unequal.
		if (o instanceof Entity && hash == ((Entity) o).hashCode()) {
			return true;
		}
		return false;
	}
	
	/**
	 * Get the entity's Minecraft PhysicsEntity
	 * @return the entity's Minecraft PhysicsEntity
	 */
	public PhysicsEntity getEntity() {
		return ent;
	}
	
	/** The location of the entity (or of its ride, if riding)
	 * @return the location of the entity
	 */
	public Location getLocation() {
		// A riding entity reports its ride's position, following a chain of rides.
		final Entity ride = getRide();
		if (ride != null) {
			return ride.getLocation();
		}
		return new Location(ent.posX, ent.posY, ent.posZ);
	}
	
	/**
	 * Set the entity's location
	 * @param loc
	 */
	public void setLocation(final Location loc) {
		// Dismounts first, so the move is not made while still mounted.
		if (getRide() != null) {
			getOffRide();
		}
		// Players are moved through the Player looked up by name; nothing moves if no player is
		// found.
		if (ent instanceof ServerPlayer) {
			final Player player = Server.getPlayer(((ServerPlayer) ent).name);
			if (player != null) {
				player.setLocation(loc);
			}
		}
		else {
			ent.setPosition(loc.getX(), loc.getY(), loc.getZ());
		}
	}
	
	/**
	 * Set the entity's location
	 * @param loc
	 * @param rotation
	 * @param pitch
	 */
	public void setLocation(final Location loc, final float rotation, final float pitch) {
		// Dismounts first, as in the single-argument form.
		if (getRide() != null) {
			getOffRide();
		}
		if (ent instanceof ServerPlayer) {
			final Player player = Server.getPlayer(((ServerPlayer) ent).name);
			if (player != null) {
				player.setLocation(loc, rotation, pitch);
			}
		}
		else {
			ent.setPositionAndRotation(loc.getX(), loc.getY(), loc.getZ(), rotation, pitch);
		}
	}
	
	/**
	 * Removes the entity from the world
	 */
	public void remove() {
		ent.setDead();
	}
	
	/**
	 * Get the entity's rotation or angle in degrees (yaw)
	 * @return rotation in degrees
	 */
	public float getRotation() {
		float rotation = ent.rotationYaw;
		
		// Brings yaw into [0, 360), e.g. -90 becomes 270 and 725 becomes 5.
		while (rotation >= 360) {
			rotation -= 360;
		}
		
		while (rotation < 0) {
			rotation += 360;
		}
		
		return rotation;
	}
	
	/**
	 * Get the entity's pitch in degrees
	 * @return pitch in degrees
	 */
	public float getPitch() {
		return ent.rotationPitch;
	}
	
	/**
	 * Set the entity's look at (yaw and pitch)
	 * @param rotation
	 * @param pitch 
	 */
	public void setLookAt(final float rotation, final float pitch) {
		ent.setPositionAndRotation(ent.posX, ent.posY, ent.posZ, rotation, pitch);
	}
	
	/**
	 * Set the entity's rotation (yaw)
	 * @param rotation
	 */
	public void setRotation(final float rotation) {
		// Pitch is reset to 0 along with the new yaw.
		setLookAt(rotation, 0);
	}
	
	/**
	 * Set the entity's pitch
	 * @param pitch
	 */
	public void setPitch(final float pitch) {
		// Yaw is reset to 0 along with the new pitch.
		setLookAt(0, pitch);
	}
	
	/**
	 * Make the entity ride another entity
	 * @param entity
	 */
	public void rideOn(final Entity entity) {
		ent.mountEntity(entity.getEntity());
	}
	
	/**
	 * Make the entity ride a player
	 * @param player
	 */
	public void rideOn(final Player player) {
		ent.mountEntity(player.getPlayerObject());
	}
	
	/**
	 * Is the entity on the ground?
	 * @return true if entity on the ground
	 */
	public boolean onGround() {
		return ent.onGround;
	}
	
	/**
	 * Is the entity in water?
	 * @return true if entity in water
	 */
	public boolean inWater() {
		return ent.isWet();
	}
	
	/**
	 * Is the entity in lava?
	 * @return true if entity in lava
	 */
	public boolean inLava() {
		return ent.isInLava();
	}
	
	/**
	 * Get the entity's Unique ID
	 * @return Unique ID
	 */
	public int getUniqueId() {
		return ent.entityId;
	}
	
	/**
	 * Get the entity that this entity is on
	 * @return the entity this entity is on (Can return minecart, boat or player (some entity))
	 */
	public Entity getRide() {
		// Wrappers are matched by entity id in the server's lists; null when no wrapper matches.
		if (ent.ridingEntity == null) { // not riding
			return null;
		}
		else if (ent.ridingEntity instanceof EntityMinecart) {
			final Iterator<Minecart> iterator = Server.minecarts.iterator();
			while (iterator.hasNext()) {
				final Minecart minecart = iterator.next();
				if (minecart.getMinecart().entityId == ent.ridingEntity.entityId) {
					return minecart;
				}
			}
		}
		else if (ent.ridingEntity instanceof EntityBoat) {
			final Iterator<Boat> iterator = Server.boats.iterator();
			while (iterator.hasNext()) {
				final Boat boat = iterator.next();
				if (boat.getBoat().entityId == ent.ridingEntity.entityId) {
					return boat;
				}
			}
		}
		else if (ent.ridingEntity instanceof ServerPlayer) {
			// Player rides are found by name rather than by entity id.
			return Server.getPlayer(((ServerPlayer) ent.ridingEntity).name);
		}
		else if (ent.ridingEntity instanceof EntityLiving) {
			final Iterator<Mob> iterator = Server.mobs.iterator();
			while (iterator.hasNext()) {
				final Mob mob = iterator.next();
				if (mob.getMob().entityId == ent.ridingEntity.entityId) {
					return mob;
				}
			}
		}
		return null;
	}
	
	/**
	 * Damages the entity for the amount given
	 * @param dam
	 */
	public void damage(final int dam) {
		// Damage is applied with a null source.
		ent.attackEntityFrom(null, dam);
	}
	
	/**
	 * Get player if entity is a player
	 * @return the player if entity is a player otherwise null
	 */
	public Player getPlayer() {
		if (ent instanceof ServerPlayer) {
			return Server.getPlayer(((ServerPlayer) ent).name);
		}
		return null;
	}
	
	/**
	 * Is entity a player?
	 * @return true if player, otherwise false
	 */
	public boolean isPlayer() {
		return (ent instanceof ServerPlayer);
	}
	
	/**
	 * Is entity a mob?
	 * @return true if mob, otherwise false
	 */
	public boolean isMob() {
		return (ent instanceof EntityLiving);
	}
	
	/**
	 * Is the entity a vehicle (minecart, boat,etc)
	 * @return true if vehicle, otherwise false
	 */
	public boolean isVehicle() {
		if (ent instanceof EntityMinecart || ent instanceof EntityBoat) {
			return true;
		}
		return false;
	}
		
	/**
	 * Is the entity a minecart?
	 * @return true if minecart, otherwise false
	 */
	public boolean isMinecart() {
		return (ent instanceof EntityMinecart);
	}
	
	/**
	 * Is the entity a boat?
	 * @return true if boat, otherwise false
	 */
	public boolean isBoat() {
		return (ent instanceof EntityBoat);
	}
	
	/**
	 * Get off the ride
	 */
	public void getOffRide() {
		if (getRide() != null) {
			ent.mountEntity(null);
		}
	}
}
