// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.Random;

public class PhysicsEntity {
    private static int nextId = 1;
    public int entityId = nextId++;
    /** The level. */
    public Level l;
    public double posX, posY, posZ, prevPosX, prevPosY, prevPosZ, speedX, speedY, speedZ;
    public float rotationYaw, rotationPitch, prevRotationYaw, prevRotationPitch, yOffset, S, H;
    public PhysicsEntity ridingEntity;
    public boolean onGround;
    /** Dead. */
    public boolean G;
    public Random W = new Random();

    public PhysicsEntity(Level level) {
        l = level;
    }

    public void setPosition(double x, double y, double z) {
        prevPosX = posX = x;
        prevPosY = posY = y;
        prevPosZ = posZ = z;
    }

    public void setPositionAndRotation(double x, double y, double z, float yaw, float pitch) {
        setPosition(x, y, z);
        prevRotationYaw = rotationYaw = yaw;
        prevRotationPitch = rotationPitch = pitch;
    }

    public void setDead() {
        G = true;
        // In this stub the entity also leaves its level's list at once; in the game server,
        // setting an entity dead only marks it, and the level drops it on its next update.
        l.removeEntity(this);
    }

    /** Null or the current ride gets off; another entity is mounted. */
    public void mountEntity(PhysicsEntity entity) {
        ridingEntity = entity == null || entity == ridingEntity ? null : entity;
    }

    public boolean isWet() {
        return isInWater();
    }

    public boolean isInWater() {
        return materialAt(posY) == Material.water;
    }

    public boolean isInLava() {
        return materialAt(posY) == Material.lava;
    }

    /** At eye height. */
    public boolean isInsideOfMaterial(Material material) {
        return materialAt(posY + s()) == material;
    }

    private Material materialAt(double y) {
        return l.getBlockMaterial(MathHelper.floorDouble(posX), MathHelper.floorDouble(y), MathHelper.floorDouble(posZ));
    }

    public boolean attackEntityFrom(PhysicsEntity source, int amount) {
        return false;
    }

    /** Eye height. */
    public float s() {
        return 0.0F;
    }

    public void b_() {
    }

    public void G() {
    }

    protected void a(double d, boolean flag) {
    }

    public boolean p() {
        return false;
    }
}
