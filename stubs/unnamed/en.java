// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** An arrow. */
public class en extends PhysicsEntity {
    /** Its shooter. */
    public PhysicsEntity b;

    public en(Level level) {
        super(level);
    }
}
