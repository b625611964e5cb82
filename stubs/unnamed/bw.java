// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

/** A listener of the level. */
public interface bw {
    void a(int x, int y, int z);

    void a(int x, int y, int z, TileEntity tileEntity);

    void a(PhysicsEntity entity);

    void b(PhysicsEntity entity);
}
