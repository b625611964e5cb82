// Stand-in for the game server (the host), which is not rebuilt here; not part of the project.
package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

/** The game's world: blocks, metadata and tile entities by position, and the entities in it. */
public class Level {
    public String worldName = "world";
    public long time;
    public int spawnX;
    public int spawnY = 64;
    public int spawnZ;
    public int mode = 1;
    public WorldProvider provider = new WorldProvider();
    public ChunkProvider chunkProvider = new ChunkProvider();
    public Random rand = new Random();
    private final List<PhysicsEntity> entities = new ArrayList<PhysicsEntity>();
    private final Map<String, Integer> ids = new HashMap<String, Integer>();
    private final Map<String, Integer> metadata = new HashMap<String, Integer>();
    private final Map<String, TileEntity> tileEntities = new HashMap<String, TileEntity>();
    private final List<bw> listeners = new ArrayList<bw>();

    private static String key(int x, int y, int z) {
        return x + "," + y + "," + z;
    }

    public void addListener(bw listener) {
        listeners.add(listener);
    }

    public int getBlockId(int x, int y, int z) {
        Integer id = ids.get(key(x, y, z));
        return id == null ? 0 : id;
    }

    public int getBlockMetadata(int x, int y, int z) {
        Integer m = metadata.get(key(x, y, z));
        return m == null ? 0 : m;
    }

    public boolean isAirBlock(int x, int y, int z) {
        return getBlockId(x, y, z) == 0;
    }

    public void setBlockId(int x, int y, int z, int id) {
        setBlockIdAndMetadata(x, y, z, id, 0);
    }

    public void setBlockIdAndMetadata(int x, int y, int z, int id, int m) {
        String key = key(x, y, z);
        ids.put(key, id);
        metadata.put(key, m);
        TileEntity tileEntity = null;
        if (id == 54) {
            tileEntity = new TileEntityChest();
        } else if (id == 61 || id == 62) {
            tileEntity = new TileEntityFurnace();
        } else if (id == 63 || id == 68) {
            tileEntity = new SignEntity();
        }
        tileEntities.remove(key);
        if (tileEntity != null) {
            tileEntity.x = x;
            tileEntity.y = y;
            tileEntity.z = z;
            tileEntity.level = this;
            tileEntities.put(key, tileEntity);
        }
        for (bw listener : listeners) {
            listener.a(x, y, z);
        }
    }

    public void setBlockMetadata(int x, int y, int z, int m) {
        metadata.put(key(x, y, z), m);
        for (bw listener : listeners) {
            listener.a(x, y, z);
        }
    }

    public Material getBlockMaterial(int x, int y, int z) {
        switch (getBlockId(x, y, z)) {
            case 0: return Material.air;
            case 2: return Material.grass;
            case 3: return Material.dirt;
            case 8: case 9: return Material.water;
            case 10: case 11: return Material.lava;
            default: return Material.rock;
        }
    }

    public TileEntity getTileEntity(int x, int y, int z) {
        return tileEntities.get(key(x, y, z));
    }

    /** The tile entities in the box from (x1, y1, z1) up to, not including, (x2, y2, z2). */
    public List d(int x1, int y1, int z1, int x2, int y2, int z2) {
        List<TileEntity> list = new ArrayList<TileEntity>();
        for (TileEntity t : tileEntities.values()) {
            if (t.x >= x1 && t.x < x2 && t.y >= y1 && t.y < y2 && t.z >= z1 && t.z < z2) {
                list.add(t);
            }
        }
        return list;
    }

    void tileEntityChanged(TileEntity tileEntity) {
        for (bw listener : listeners) {
            listener.a(tileEntity.x, tileEntity.y, tileEntity.z, tileEntity);
        }
    }

    /** One above the highest non-air block of the column, or 0. */
    public int getHeightValue(int x, int z) {
        for (int y = 127; y >= 0; y--) {
            if (getBlockId(x, y, z) != 0) {
                return y + 1;
            }
        }
        return 0;
    }

    public boolean chunkExists(int x, int y, int z) {
        return chunkProvider.isLoaded(x >> 4, z >> 4);
    }

    /** Powered when a lit redstone torch stands beside the block. */
    public boolean isBlockPowered(int x, int y, int z) {
        return getBlockId(x - 1, y, z) == 76 || getBlockId(x + 1, y, z) == 76 || getBlockId(x, y - 1, z) == 76
                || getBlockId(x, y + 1, z) == 76 || getBlockId(x, y, z - 1) == 76 || getBlockId(x, y, z + 1) == 76;
    }

    /** Indirectly powered when the block or a block beside it is powered. */
    public boolean isBlockIndirectlyPowered(int x, int y, int z) {
        return isBlockPowered(x, y, z) || isBlockPowered(x - 1, y, z) || isBlockPowered(x + 1, y, z) || isBlockPowered(x, y - 1, z)
                || isBlockPowered(x, y + 1, z) || isBlockPowered(x, y, z - 1) || isBlockPowered(x, y, z + 1);
    }

    /**
     * Always true in this stub, whereas the game's server world refuses block edits near the spawn
     * point to players who are not operators.
     */
    public boolean canMineBlock(EntityPlayer player, int x, int y, int z) {
        return true;
    }

    public void spawnEntity(PhysicsEntity entity) {
        entities.add(entity);
        trackEntity(entity);
    }

    public void trackEntity(PhysicsEntity entity) {
        for (bw listener : listeners) {
            listener.a(entity);
        }
    }

    void removeEntity(PhysicsEntity entity) {
        entities.remove(entity);
        for (bw listener : listeners) {
            listener.b(entity);
        }
    }

    /**
     * Walks the segment in small steps: the first living entity in the way (not one the segment
     * starts in) or the first non-air block, with the face it was entered by.
     */
    public MovingObjectPosition rayTrace(Vec3 from, Vec3 to, boolean flag) {
        // In the game this trace tests only blocks and never returns an entity hit; this stub also
        // stops at living entities.
        double dx = to.xCoord - from.xCoord, dy = to.yCoord - from.yCoord, dz = to.zCoord - from.zCoord;
        int steps = (int) (Math.sqrt(dx * dx + dy * dy + dz * dz) * 32) + 1;
        int px = MathHelper.floorDouble(from.xCoord), py = MathHelper.floorDouble(from.yCoord), pz = MathHelper.floorDouble(from.zCoord);
        for (int s = 0; s <= steps; s++) {
            double x = from.xCoord + dx * s / steps, y = from.yCoord + dy * s / steps, z = from.zCoord + dz * s / steps;
            for (PhysicsEntity e : entities) {
                if (e instanceof EntityLiving && !inside(e, from.xCoord, from.yCoord, from.zCoord) && inside(e, x, y, z)) {
                    return new MovingObjectPosition(e);
                }
            }
            int bx = MathHelper.floorDouble(x), by = MathHelper.floorDouble(y), bz = MathHelper.floorDouble(z);
            if (getBlockId(bx, by, bz) != 0) {
                int side = bx > px ? 4 : bx < px ? 5 : by > py ? 0 : by < py ? 1 : bz > pz ? 2 : 3;
                return new MovingObjectPosition(bx, by, bz, side);
            }
            px = bx;
            py = by;
            pz = bz;
        }
        return null;
    }

    private static boolean inside(PhysicsEntity e, double x, double y, double z) {
        return Math.abs(x - e.posX) < 0.5 && Math.abs(z - e.posZ) < 0.5 && y >= e.posY && y < e.posY + 1.8;
    }

    /**
     * Empty in this stub; in the game the sound is handed to the world listeners and sent to
     * nearby players.
     */
    public void playSound(double x, double y, double z, String sound, float volume, float pitch) {
    }

    /**
     * Empty in this stub; in the game particles are passed on to the world listeners.
     */
    public void spawnParticle(String name, double x, double y, double z, double vx, double vy, double vz) {
    }
}
