// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.Arrays;
import java.util.List;
import java.util.Map;
import java.util.WeakHashMap;

public class EntityList {
    private static final List<String> NAMES = Arrays.asList("Monster", "Creeper", "Skeleton", "Spider", "Giant", "Zombie", "Slime",
            "Ghast", "PigZombie", "Pig", "Sheep", "Cow", "Chicken");
    private static final int[] IDS = { 49, 50, 51, 52, 53, 54, 55, 56, 57, 90, 91, 92, 93 };
    private static final Map<PhysicsEntity, Integer> created = new WeakHashMap<PhysicsEntity, Integer>();

    /** The mob of that name, or null for any other name. */
    public static PhysicsEntity createEntity(String name, Level level) {
        int i = NAMES.indexOf(name);
        if (i < 0) {
            return null;
        }
        EntityLiving entity = name.equals("Cow") ? new EntityCow(level) : new EntityLiving(level);
        created.put(entity, IDS[i]);
        return entity;
    }

    public static int getEntityId(PhysicsEntity entity) {
        Integer id = created.get(entity);
        return id == null ? 0 : id;
    }
}
