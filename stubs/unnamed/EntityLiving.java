// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class EntityLiving extends PhysicsEntity {
    public int health = 20;
    public int fireTicks;

    public EntityLiving(Level level) {
        super(level);
    }

    public void heal(int amount) {
        health = Math.min(20, health + amount);
    }

    public void damageEntity(int amount) {
        health -= amount;
    }

    @Override
    public boolean attackEntityFrom(PhysicsEntity source, int amount) {
        damageEntity(amount);
        return true;
    }

    /** Called by the game when the entity dies. */
    public void f(PhysicsEntity killer) {
    }

    /** Every mob drops a feather here. */
    public void dropLoot(PhysicsEntity killer) {
        l.spawnEntity(new EntityItem(l, posX, posY, posZ, new ItemStack(288, 1)));
    }

    /** Seen when no block lies between the two entities' eyes. */
    public boolean canEntityBeSeen(PhysicsEntity entity) {
        MovingObjectPosition hit = l.rayTrace(Vec3.createVectorHelper(posX, posY + s(), posZ),
                Vec3.createVectorHelper(entity.posX, entity.posY + entity.s(), entity.posZ), false);
        return hit == null || hit.typeOfHit != 0;
    }
}
