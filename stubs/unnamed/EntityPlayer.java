// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

public class EntityPlayer extends EntityLiving {
    public String name;
    public InventoryPlayer inventory = new InventoryPlayer(this);
    /** The player's own inventory container, and the open one. */
    public dw ao = new dw(inventory);
    public dw ap = ao;
    public boolean hiddenFromView;
    public boolean au;
    public int av;
    public boolean bB;

    public EntityPlayer(Level level) {
        super(level);
    }

    public int[] E() {
        return null;
    }

    /** Opens a chest's inventory. */
    public void a(Inventory inventory) {
    }

    /** Picks up an item drop into the inventory. */
    public void c(PhysicsEntity entity, int count) {
        if (entity instanceof EntityItem) {
            inventory.addItemStack(((EntityItem) entity).item);
        }
        entity.setDead();
    }
}
