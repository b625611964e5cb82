/*
 * Server-side player that keeps its client in step: each b_ call broadcasts changed held and armor
 * item IDs, and sendNearbyChunks sends at most one queued chunk, nearest first, plus health when
 * it changed. Opening a crafting table, chest or furnace first lets ServerEvent cancel it when a
 * Player exists for this name, then takes the next window id, sends a window packet and installs a
 * new container in ap; closeContainerLocally puts ap back to ao. Mounting and dismounting also
 * pass through cancellable ServerEvent events, and damage is refused during spawn protection and,
 * when server.n is false, from players.
 */
package unnamed;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import net.minecraft.server.MinecraftServer;

public class ServerPlayer extends EntityPlayer implements ec {
    public kk connection;
    public MinecraftServer server;
    public kw netManager;
    public double lastX;
    public double lastZ;
    /**
     * Holds lk entries; sendNearbyChunks removes at most one per call, the one with the smallest
     * lk.a(this).
     */
    public List pendingChunks = new LinkedList();
    public Set loadedChunks = new HashSet();
    public double viewDistance;
    public boolean invulnerable = false;
    /**
     * Starts at a sentinel so that the first sendNearbyChunks call sends health.
     */
    private int lastSentHealth = -99999999;
    /**
     * Counted down once per b_ call. While it is above zero, attackEntityFrom refuses all damage.
     */
    private int spawnProtection = 60;
    /**
     * Last item id broadcast per slot, indexed as in getSlotItemId, with -1 for an empty slot;
     * starting at -1 means anything already held or worn is broadcast on the first b_ call. E()
     * hands out this same array, so writes through it change what b_ compares against.
     */
    private int lastSlots[] = {
            -1, -1, -1, -1, -1
    };
    /**
     * Current window id; nextWindowId advances it before each window is opened, so once used it
     * stays between 1 and 100.
     */
    private int windowId = 0;
    /**
     * When true, sendSlotUpdate and syncCursor send nothing; sendAllSlots does not check it.
     */
    public boolean noDrops;
    public boolean compassSet = false;
    public Location compassLoc = null;
    
    /**
     * Places the player at the world spawn, shifting x and z by W.nextInt(20) - 10 unless
     * world.provider.e is set, and links the passed netmanager back to this player.
     */
    public ServerPlayer(MinecraftServer server, Level world, String name, kw netmanager) {
        super(world);
        int x = world.spawnX;
        int z = world.spawnZ;
        int y = world.spawnY;

        if (!world.provider.e) {
            x += W.nextInt(20) - 10;
            y = world.getHeightValue(x, z);
            z += W.nextInt(20) - 10;
        }

        // The 0.5 added to x and z centres the player in the block, so a spawn x of 100 gives posX
        // 100.5.
        setPositionAndRotation(x + 0.5D, y, z + 0.5D, 0.0F, 0.0F);
        this.server = server;
        S = 0.0F;
        netmanager.a = this;
        this.name = name;
        // netManager gets a new pdg built from world and this; the netmanager argument is not kept
        // and only receives this player in its a field.
        netManager = new pdg(world, this);
        H = 0.0F;
    }

    public void updateContainer() {
        ap.a(this);
    }

    @Override
    public int[] E() {
        return lastSlots;
    }

    /**
     * Each call lowers spawnProtection by one with no floor, so attackEntityFrom refuses damage
     * for the first 60 calls and then goes on to its other checks. super.b_ is not called here;
     * sendNearbyChunks calls it instead.
     */
    @Override
    public void b_() {
        spawnProtection--;
        ap.a();

        // broadcast changes of the held item and the four armor slots
        for (int i = 0; i < 5; i++) {
            int j = getSlotItemId(i);

            // Only a change sends a packet: equipping an item with id 5 in slot 2 turns
            // lastSlots[2] from -1 to 5 and sends one r packet through server.k, and later calls
            // send nothing until that slot changes again.
            if (j != lastSlots[i]) {
                server.k.a(this, new r(entityId, i, j));
                lastSlots[i] = j;
            }
        }
    }


    /**
     * Slot 0 is inventory.getHeldItem(); slots 1 to 4 map to inventory.armorItems[0..3].
     */
    public int getSlotItemId(int i) {
        if (i == 0) {
            return getItemId(inventory.getHeldItem());
        } else {
            return getItemId(inventory.armorItems[i - 1]);
        }
    }

    private int getItemId(ItemStack itemstack) {
        if (itemstack == null) {
            return -1;
        } else {
            return itemstack.itemId;
        }
    }

    @Override
    public void f(PhysicsEntity entity) {
        inventory.h();
    }

    @Override
    public boolean attackEntityFrom(PhysicsEntity entity, int i) {
        if (spawnProtection > 0) {
            return false;
        }

        // When server.n is false, damage is refused if the source is an EntityPlayer, or an en
        // whose b is an EntityPlayer.
        if (!server.n) {
            if (entity instanceof EntityPlayer) {
                return false;
            }

            if (entity instanceof en) {
                en arrow = (en) entity;

                if (arrow.b instanceof EntityPlayer) {
                    return false;
                }
            }
        }

        return super.attackEntityFrom(entity, i);
    }

    @Override
    public void heal(int i) {
        super.heal(i);
    }

    public void sendNearbyChunks() {
        super.b_();
        lk nearest = null;
        double d = 0.0D;

        // Finds the pending chunk with the smallest chunk.a(this); the i == 0 test seeds the
        // minimum, and the strict comparison keeps the earliest of equal values.
        for (int i = 0; i < pendingChunks.size(); i++) {
            lk chunk = (lk) pendingChunks.get(i);
            double d1 = chunk.a(this);

            if (i == 0 || d1 < d) {
                nearest = chunk;
                d = d1;
            }
        }

        if (nearest != null) {
            // The chosen chunk is sent when its value is below 1024 or, whatever its value, when
            // connection.b() returns less than 2; otherwise it stays queued for a later call.
            boolean send = false;

            if (d < 1024D) {
                send = true;
            }

            if (connection.b() < 2) {
                send = true;
            }

            if (send) {
                // Removing before sending keeps the chunk from being picked again. The block area
                // starts at chunk coordinates times 16, so chunk (3, -2) covers x 48 to 64 and z
                // -32 to -16 at heights 0 to 128, and the tile entities in that box follow the
                // chunk data.
                pendingChunks.remove(nearest);
                connection.sendPacket(new ed(nearest.a * 16, 0, nearest.b * 16, 16, 128, 16, server.level));
                List list = server.level.d(nearest.a * 16, 0, nearest.b * 16, nearest.a * 16 + 16, 128, nearest.b * 16 + 16);

                for (int j = 0; j < list.size(); j++) {
                    sendTileEntity((TileEntity) list.get(j));
                }
            }
        }

        // Health goes out only when it differs from lastSentHealth, so unchanged health costs no
        // packet.
        if (health != lastSentHealth) {
            connection.sendPacket(new eu(health));
            lastSentHealth = health;
        }
    }

    /**
     * Skips null tile entities and tile entities whose f() yields no packet.
     */
    private void sendTileEntity(TileEntity tileEntity) {
        if (tileEntity != null) {
            Packet packet = tileEntity.f();

            if (packet != null) {
                connection.sendPacket(packet);
            }
        }
    }

    /**
     * Zeroes all three speed components and clears bB before the superclass G runs.
     */
    @Override
    public void G() {
        speedZ = 0.0D;
        speedY = 0.0D;
        speedX = 0.0D;
        bB = false;
        super.G();
    }

    @Override
    public void c(PhysicsEntity entity, int i) {
        // Only when the picked-up entity's G is false do EntityItem and en entities get a
        // PickupPacket carrying their id and this player's id, sent through server.k before
        // super.c handles the pickup; ap.a() runs afterwards in every case.
        if (!entity.G) {
            if (entity instanceof EntityItem) {
                server.k.a(entity, new PickupPacket(entity.entityId, entityId));
            }

            if (entity instanceof en) {
                server.k.a(entity, new PickupPacket(entity.entityId, entityId));
            }
        }

        super.c(entity, i);
        ap.a();
    }

    /**
     * Acts only while au is false: the call sets av to -1 and au to true and sends v(this, 1)
     * through server.k, so repeated calls send nothing until au becomes false again.
     */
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
    public void mountEntity(PhysicsEntity entity) {
        Player player = Server.getPlayer(name);

        // a handled event cancels mounting or dismounting; a player who rides nothing is mounting
        if (ridingEntity == null) {
            if (entity instanceof EntityMinecart) {
                // The result of ServerEvent.handle is cast to boolean; true returns before
                // super.mountEntity, so neither the attach packet nor the teleport is sent.
                // Entities that are not minecarts, boats or ServerPlayers are cast to EntityLiving
                // for the mob events.
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERRIDEMINECART, new Object[]{player, new Minecart((EntityMinecart) entity)}))
                    return;
            } else if (entity instanceof EntityBoat) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERRIDEBOAT, new Object[]{player, new Boat((EntityBoat) entity)}))
                    return;
            } else if (entity instanceof ServerPlayer) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERRIDEPLAYER, new Object[]{player, Server.getPlayer(((ServerPlayer) entity).name)}))
                    return;
            } else if ((boolean) ServerEvent
                .handle(ServerEvent.Events.PLAYERRIDEMOB, new Object[]{player, new Mob((EntityLiving) entity)}))
                return;
        } else {
            // The get-off events are built from the entity argument, not from ridingEntity.
            if (entity instanceof EntityMinecart) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERGETOFFMINECART, new Object[]{player, new Minecart((EntityMinecart) entity)}))
                    return;
            } else if (entity instanceof EntityBoat) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERGETOFFBOAT, new Object[]{player, new Boat((EntityBoat) entity)}))
                    return;
            } else if (entity instanceof ServerPlayer) {
                if ((boolean) ServerEvent
                    .handle(ServerEvent.Events.PLAYERGETOFFPLAYER, new Object[]{player, Server.getPlayer(((ServerPlayer) entity).name)}))
                    return;
            } else if ((boolean) ServerEvent
                .handle(ServerEvent.Events.PLAYERGETOFFMOB, new Object[]{player, new Mob((EntityLiving) entity)}))
                return;
        }

        super.mountEntity(entity);
        // Sent after super.mountEntity, so it carries the new ride, followed by the current position.
        connection.sendPacket(new EntityAttachPacket(this, ridingEntity));
        connection.teleport(posX, posY, posZ, rotationYaw, rotationPitch);
    }

    // intentionally empty; the superclass behaviour is reached through applyMovement
    @Override
    protected void a(double d, boolean flag) {
    }

    /**
     * Reaches the superclass a directly, bypassing the empty override above.
     */
    public void applyMovement(double d, boolean flag) {
        super.a(d, flag);
    }

    @Override
    public boolean p() {
        return invulnerable;
    }

    /**
     * Cycles through 1 to 100: from 0 it gives 1, from 99 it gives 100, and from 100 it wraps to 1
     * because 100 % 100 is 0.
     */
    private void nextWindowId() {
        windowId = (windowId % 100) + 1;
    }

    /**
     * If a Player exists and the CRAFTINGTABLESEND handler returns true, nothing opens and
     * windowId is not advanced. Otherwise the type 1 window packet with nine slots goes out before
     * ap is replaced by an ig and tagged with the same window id.
     */
    public void openCraftingTable(int x, int y, int z) {
        Player p = Server.getPlayer(name);

        if ((p != null) && (boolean) ServerEvent.handle(ServerEvent.Events.CRAFTINGTABLESEND, new Object[]{p})) {
            return;
        }

        if (p != null) {
            p.guiType = 1;
        }

        nextWindowId();
        connection.sendPacket(new ih(windowId, 1, "Crafting", 9));
        try {
            ap = new ig(inventory, l, x, y, z);
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        ap.f = windowId;
        ap.a(this);
    }



    /**
     * 27-slot inventories raise CHESTSEND and are recorded in gui with guiType 3; 54-slot ones are
     * cast to a CombinedInventory of two TileEntityChest halves, raising DOUBLECHESTSEND and
     * recording both halves with guiType 4. Other sizes, or no Player, skip the event and just
     * open a type 0 window sized to the inventory.
     */
    @Override
    public void a(Inventory iinventory) {
        Player p = Server.getPlayer(name);

        if (p != null) {
            if (iinventory.getSizeInventory() == 27) {
                if ((boolean) ServerEvent.handle(ServerEvent.Events.CHESTSEND, new Object[]{p, new Chest((TileEntityChest) iinventory)})) {
                    return;
                }

                p.guiType = 3;
                p.gui = iinventory;
            } else if (iinventory.getSizeInventory() == 54) {
                Chest left = new Chest((TileEntityChest) ((CombinedInventory) iinventory).first);
                Chest right = new Chest((TileEntityChest) ((CombinedInventory) iinventory).second);

                if ((boolean) ServerEvent.handle(ServerEvent.Events.DOUBLECHESTSEND, new Object[]{p, new DoubleChest(left, right)})) {
                    return;
                }

                p.guiType = 4;
                p.gui = ((CombinedInventory) iinventory).first;
                p.gui2 = ((CombinedInventory) iinventory).second;
            }
        }

        nextWindowId();
        connection.sendPacket(new ih(windowId, 0, iinventory.getInventoryName(), iinventory.getSizeInventory()));
        ap = new bx(inventory, iinventory);
        ap.f = windowId;
        ap.a(this);
    }

    /**
     * Follows the chest flow with FURNACESEND, guiType 2, window type 2 and a bj container; the
     * event only runs when a Player is found.
     */
    public void openFurnace(TileEntityFurnace furnace) {
        Player p = Server.getPlayer(name);

        if (p != null) {
            if ((boolean) ServerEvent.handle(ServerEvent.Events.FURNACESEND, new Object[]{p, new Furnace(furnace)})) {
                return;
            }

            p.guiType = 2;
            p.gui = furnace;
        }

        nextWindowId();
        connection.sendPacket(new ih(windowId, 2, furnace.getInventoryName(), furnace.getSizeInventory()));
        ap = new bj(inventory, furnace);
        ap.f = windowId;
        ap.a(this);
    }

    /**
     * No packet is sent when container.a(slot) is an li or when noDrops is set; otherwise hq
     * carries the container's window id f.
     */
    public void sendSlotUpdate(dw container, int slot, ItemStack stack) {
        if (container.a(slot) instanceof li) {
            return;
        }

        if (noDrops) {
            return;
        }

        connection.sendPacket(new hq(container.f, slot, stack));
    }

    /**
     * Sends every slot in one jl packet, then the cursor stack as an hq with window and slot -1,
     * the same form syncCursor uses.
     */
    public void sendAllSlots(dw container, List list) {
        connection.sendPacket(new jl(container.f, list));
        connection.sendPacket(new hq(-1, -1, inventory.i()));
    }

    public void sendProgressBar(dw container, int i, int j) {
        connection.sendPacket(new m(container.f, i, j));
    }

    public void setCursorItem(ItemStack itemstack) {
        inventory.setCursor(itemstack);
        syncCursor();
    }

    /**
     * The close packet reads ap.f before closeContainerLocally swaps ap for ao; in the other order
     * it would carry ao's id.
     */
    public void sendCloseWindow() {
        connection.sendPacket(new f(ap.f));
        closeContainerLocally();
    }

    public void syncCursor() {
        if (noDrops) {
            return;
        }

        connection.sendPacket(new hq(-1, -1, inventory.i()));
    }

    /**
     * Lets the open container run a(this) before ap falls back to ao.
     */
    public void closeContainerLocally() {
        ap.a(this);
        ap = ao;
    }
}
