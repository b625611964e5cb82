// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** What a ray hit: a block (type 0) and its face, or an entity (type 1). */
public class MovingObjectPosition {
    public int typeOfHit;
    public int blockX, blockY, blockZ, sideHit;
    public PhysicsEntity entityHit;

    public MovingObjectPosition(int x, int y, int z, int side) {
        blockX = x;
        blockY = y;
        blockZ = z;
        sideHit = side;
    }

    public MovingObjectPosition(PhysicsEntity entity) {
        typeOfHit = 1;
        entityHit = entity;
    }
}
