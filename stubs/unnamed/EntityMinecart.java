// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class EntityMinecart extends PhysicsEntity {
    public int type;

    public EntityMinecart(Level level, double x, double y, double z, int type) {
        super(level);
        setPosition(x, y, z);
        this.type = type;
    }
}
