package unnamed;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class ServerPlayer extends gq implements ec {
    public kk connection;
    public MinecraftServer server;
    public kw netManager;
    public double lastX;
    public double lastZ;
    public List pendingChunks = new LinkedList();
    public Set loadedChunks = new HashSet();
    public double viewDistance;
    public boolean invulnerable = false;
    /**
     * Starts at a sentinel so that the first sendNearbyChunks call sends ba.
     */
    private int lastSentValue = -99999999;
    /**
     * Counted down once per b_ call. While it is above zero, a(ep, int) refuses all damage.
     */
    private int spawnProtection = 60;
    /**
     * -1 matches getItemId's value for an empty slot, so empty slots are not broadcast on the
     * first tick.
     */
    private int lastSlots[] = {
            -1, -1, -1, -1, -1
    };
    private int windowId = 0;
    public boolean noDrops;
    public boolean compassSet = false;
    public Location compassLoc = null;
    
    public ServerPlayer(MinecraftServer minecraftserver, ff world, String s, kw netmanager) {
        super(world);
        int i = world.m;
        int j = world.o;
        int k = world.n;

        // Spawn x and z are each shifted by -10..+9 from the world values; the +0.5 below centres
        // the player in the block.
        if (!world.q.e) {
            i += W.nextInt(20) - 10;
            k = world.e(i, j);
            j += W.nextInt(20) - 10;
        }

        c(((double) i + 0.5D), k, ((double) j + 0.5D), 0.0F, 0.0F);
        server = minecraftserver;
        S = 0.0F;
        netmanager.a = this;
        aw = s;
        netManager = new pdg(world, this);
        H = 0.0F;
    }

    public void updateContainer() {
        ap.a(this);
    }

    /**
     * Returns the live array rather than a copy; writing to it changes what b_ treats as already
     * broadcast.
     */
    @Override
    public int[] E() {
        return lastSlots;
    }

    @Override
    public void b_() {
        spawnProtection--;
        ap.a();

        // broadcast changes of the held item and the four armor slots
        for (int i = 0; i < 5; i++) {
            int j = getSlotItemId(i);

            if (j != lastSlots[i]) {
                server.k.a(this, new r(g, i, j));
                lastSlots[i] = j;
            }
        }
    }


    /**
     * Slot 0 is an.e(); slots 1 to 4 map to an.b[0..3].
     */
    public int getSlotItemId(int i) {
        if (i == 0) {
            return getItemId(an.e());
        } else {
            return getItemId(an.b[i - 1]);
        }
    }

    private int getItemId(il itemstack) {
        if (itemstack == null) {
            return -1;
        } else {
            return itemstack.c;
        }
    }

    @Override
    public void f(ep entity) {
        an.h();
    }

    @Override
    public boolean a(ep entity, int i) {
        if (spawnProtection > 0) {
            return false;
        }

        // When server.n is false, damage is refused if the source is a gq, or an en whose b is a
        // gq.
        if (!server.n) {
            if (entity instanceof gq) {
                return false;
            }

            if ((Object) entity instanceof en) {
                en entityliving = (en) (Object) entity;

                if (entityliving.b instanceof gq) {
                    return false;
                }
            }
        }

        return super.a(entity, i);
    }

    @Override
    public void c(int i) {
        super.c(i);
    }

    /**
     * Sends at most one pending chunk per call: the entry with the smallest a(this). It is sent if
     * that value is under 1024 or connection.b() is under 2; otherwise it stays queued.
     */
    public void sendNearbyChunks() {
        super.b_();
        Object obj = null;
        double d = 0.0D;

        for (int i = 0; i < pendingChunks.size(); i++) {
            lk chunkcoordintpair = (lk) pendingChunks.get(i);
            double d1 = chunkcoordintpair.a(this);

            if (i == 0 || d1 < d) {
                obj = chunkcoordintpair;
                d = chunkcoordintpair.a(this);
            }
        }

        if (obj != null) {
            boolean flag = false;

            if (d < 1024D) {
                flag = true;
            }

            if (connection.b() < 2) {
                flag = true;
            }

            lk chunkcoordintpair1 = (lk) obj;

            if (flag) {
                pendingChunks.remove(obj);
                // Chunk coordinates are multiplied by 16, so chunk (3, -2) covers x 48..64 and z
                // -32..-16, 128 high. Its tile entities are sent after the chunk data.
                connection.b(new ed(chunkcoordintpair1.a * 16, 0, chunkcoordintpair1.b * 16, 16, 128, 16, server.e));
                List list = server.e.d(chunkcoordintpair1.a * 16, 0, chunkcoordintpair1.b * 16, chunkcoordintpair1.a * 16 + 16, 128, chunkcoordintpair1.b * 16 + 16);

                for (int j = 0; j < list.size(); j++) {
                    sendTrackedEntity((bg) list.get(j));
                }
            }
        }

        if (ba != lastSentValue) {
            connection.b(new eu(ba));
            lastSentValue = ba;
        }
    }

    private void sendTrackedEntity(bg tileEntity) {
        if (tileEntity != null) {
            jv packet = tileEntity.f();

            if (packet != null) {
                connection.b(packet);
            }
        }
    }

    @Override
    public void G() {
        // These three fields and bB are cleared before super.G runs.
        u = 0.0D;
        t = 0.0D;
        s = 0.0D;
        bB = false;
        super.G();
    }

    @Override
    public void c(ep entity, int i) {
        if (!entity.G) {
            if (entity instanceof hf) {
                server.k.a(entity, new de(entity.g, g));
            }

            if ((Object) entity instanceof en) {
                server.k.a(entity, new de(entity.g, g));
            }
        }

        super.c(entity, i);
        ap.a();
    }

    public void startPortalCooldown() {
        if (!au) {
            av = -1;
            au = true;
            server.k.a(this, new v(this, 1));
        }
    }

    @Override
    public float s() {
        return 1.62F;
    }

    @Override
    public void e(ep entity) {
        // k is read before super.e changes it; a null k means the player is mounting, otherwise
        // dismounting.
        ep riding = k;
        Player player = Server.getPlayer(aw);

        // a handled event cancels mounting or dismounting
        if (riding == null) {
            if (entity instanceof kq) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERRIDEMINECART, new Object[]{player, new Minecart((kq) entity)}))
                    return;
            } else if (entity instanceof gc) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERRIDEBOAT, new Object[]{player, new Boat((gc) entity)}))
                    return;
            } else if (entity instanceof ServerPlayer) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERRIDEPLAYER, new Object[]{player, Server.getPlayer(((ServerPlayer) entity).aw)}))
                    return;
            } else if ((boolean) ServerEvent
                .handle(ServerEvent.Events.PLAYERRIDEMOB, new Object[]{player, new Mob((lc) entity)}))
                return;
        } else {
            if (entity instanceof kq) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERGETOFFMINECART, new Object[]{player, new Minecart((kq) entity)}))
                    return;
            } else if (entity instanceof gc) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERGETOFFBOAT, new Object[]{player, new Boat((gc) entity)}))
                    return;
            } else if (entity instanceof ServerPlayer) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERGETOFFPLAYER, new Object[]{player, Server.getPlayer(((ServerPlayer) entity).aw)}))
                    return;
            } else if ((boolean) ServerEvent
                .handle(ServerEvent.Events.PLAYERGETOFFMOB, new Object[]{player, new Mob((lc) entity)}))
                return;
        }

        super.e(entity);
        // Sent after super.e, so it carries the new k, followed by the current position.
        connection.b(new x(this, k));
        connection.a(p, q, r, v, w);
    }

    // intentionally empty; the superclass behaviour is reached through applyMovement
    @Override
    protected void a(double d, boolean flag) {
    }

    public void applyMovement(double d, boolean flag) {
        super.a(d, flag);
    }

    @Override
    public boolean p() {
        return invulnerable;
    }

    /**
     * Cycles 1..100 and never returns 0: 100 wraps to 1.
     */
    private void nextWindowId() {
        windowId = (windowId % 100) + 1;
    }

    public void openCraftingTable(int i, int j, int k) {
        Player p = Server.getPlayer(aw);

        if ((p != null) && (boolean) ServerEvent.handle(ServerEvent.Events.CRAFTINGTABLESEND, new Object[]{p})) {
            return;
        }

        if (p != null) {
            p.guiType = 1;
        }

        // The id is advanced before the open packet, so the packet and ap.f carry the same id.
        nextWindowId();
        connection.b(new ih(windowId, 1, "Crafting", 9));
        try {
            ap = new ig(an, l, i, j, k);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ap.f = windowId;
        ap.a(this);
    }



    @Override
    public void a(lg iinventory) {
        Player p = Server.getPlayer(aw);

        if (p != null) {
            // Only sizes 27 and 54 fire an event and set guiType; any other size opens without
            // either. The event and guiType are skipped when no Player is found.
            if (iinventory.a() == 27) {
                if ((boolean) ServerEvent.handle(ServerEvent.Events.CHESTSEND, new Object[]{p, new Chest((jb) iinventory)})) {
                    return;
                }

                p.guiType = 3;
                p.gui = iinventory;
            } else if (iinventory.a() == 54) {
                Chest left = new Chest((jb) ((av) iinventory).b);
                Chest right = new Chest((jb) ((av) iinventory).c);

                if ((boolean) ServerEvent.handle(ServerEvent.Events.DOUBLECHESTSEND, new Object[]{p, new DoubleChest(left, right)})) {
                    return;
                }

                p.guiType = 4;
                p.gui = ((av) iinventory).b;
                p.gui2 = ((av) iinventory).c;
            }
        }

        nextWindowId();
        connection.b(new ih(windowId, 0, iinventory.b(), iinventory.a()));
        ap = new bx(an, iinventory);
        ap.f = windowId;
        ap.a(this);
    }

    public void openFurnace(ek tileentityfurnace) {
        Player p = Server.getPlayer(aw);

        if (p != null) {
            if ((boolean) ServerEvent.handle(ServerEvent.Events.FURNACESEND, new Object[]{p, new Furnace(tileentityfurnace)})) {
                return;
            }

            p.guiType = 2;
            p.gui = tileentityfurnace;
        }

        nextWindowId();
        connection.b(new ih(windowId, 2, tileentityfurnace.b(), tileentityfurnace.a()));
        ap = new bj(an, tileentityfurnace);
        ap.f = windowId;
        ap.a(this);
    }

    public void sendSlotUpdate(dw container, int i, il itemstack) {
        // Slots of type li are never sent, and noDrops suppresses every slot update.
        if (((Object) container.a(i) instanceof li)) {
            return;
        }

        if (noDrops) {
            return;
        }

        connection.b(new hq(container.f, i, itemstack));
    }

    public void sendAllSlots(dw container, List list) {
        connection.b(new jl(container.f, list));
        // Window -1, slot -1 carries the cursor item after the full slot list.
        connection.b(new hq(-1, -1, an.i()));
    }

    public void sendProgressBar(dw container, int i, int j) {
        connection.b(new m(container.f, i, j));
    }

    public void setCursorItem(il itemstack) {
    }

    public void sendCloseWindow() {
        // The close packet must use ap.f before closeContainerLocally replaces ap with ao.
        connection.b(new f(ap.f));
        closeContainerLocally();
    }

    public void syncCursor() {
        if (noDrops) {
            return;
        }

        connection.b(new hq(-1, -1, an.i()));
    }

    public void closeContainerLocally() {
        ap.a(this);
        ap = ao;
    }
}
