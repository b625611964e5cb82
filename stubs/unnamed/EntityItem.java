// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class EntityItem extends PhysicsEntity {
    public ItemStack item;
    public int pickupDelay;

    public EntityItem(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        setPosition(x, y, z);
        this.item = item;
    }
}
