// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A chunk's coordinates. */
public class lk {
    public final int a;
    public final int b;

    public lk(int a, int b) {
        this.a = a;
        this.b = b;
    }

    /** The squared distance from the entity to the chunk's centre. */
    public double a(PhysicsEntity entity) {
        double dx = a * 16 + 8 - entity.posX;
        double dz = b * 16 + 8 - entity.posZ;
        return dx * dx + dz * dz;
    }
}
