package unnamed;

import java.io.File;
import java.util.Calendar;

/// Defines players.


public class Player extends HealthBased {


        public int guiType = -1;
        public Object gui = null;
        public Object gui2 = null;

        private ServerPlayer player;
        public Block lastHitBlock;
        public long timeJoined;
        /**
         * Fixed at construction. setName changes player.name but not this, so the old save file
         * can still be found by its first name.
         */
        private final String permName;
        private boolean migrateSave = false;
        public int lpb;
        /**
         * Creates player object from vanilla's ServerPlayer.
         * @param serverPlayer
         */
        public Player(ServerPlayer serverPlayer) {
                super(serverPlayer);
                player = serverPlayer;
                // Join time in epoch milliseconds.
                timeJoined = Calendar.getInstance().getTimeInMillis();
                permName = player.name;
        }
        /**
         * Returns the index of the player's currently selected slot.
         * @return
         */
        public int getCurrentSelection() {
                return player.inventory.currentSlot;
        }

        /**
         * Sets player location, and sets rotation to 0.
         * @param loc
         */
        @Override
        public void setLocation(Location loc) {
                // A riding player is dismounted first. This overload always resets yaw and pitch
                // to 0.
                if (this.getRide() != null) {
                        this.getOffRide();
                }
                player.connection.teleport(loc.getX(), loc.getY(), loc.getZ(), 0, 0);
        }
        @Override
        public void setLocation(Location loc, float rotation, float pitch) {
                // Same dismount rule as above, but the given rotation is kept.
                if (this.getRide() != null) {
                        this.getOffRide();
                }
                player.connection.teleport(loc.getX(), loc.getY(), loc.getZ(), rotation, pitch);
        }

        /**
         * Sets internal player object.
         * @param p
         */
        public void setPlayer(ServerPlayer p) {
                // The ServerPlayer, the health entity and the base entity must all point at the
                // same object; setHealthEntity updates the last two.
                player = p;
                setHealthEntity(p);
        }

        /**
         * Get the stored age of this player.
         */
        public long getAge() {
                // The age is stored as a string in Server.pa under the current name, and a missing
                // key gives 0. A non-numeric value throws NumberFormatException. After setName the
                // lookup uses the new name.
                return Long.parseLong(Server.pa.getProperty(this.getName(), "0"));
        }
        public long getTimeJoined() {
                return this.timeJoined;
        }
        /**
         * Returns true if the user is an operator.
         * @return operator status
         */
        public boolean isAdmin() {
                return Server.getInstance().f.isOp(getName());
        }
        /**
         * Takes one item of specified ID and removes from inventory.
         * @param id
         * @return item removal
         */
        public boolean removeItem(int id) {
                // Only one item is taken, from the first matching slot in index order. The smaller
                // stack is rebuilt from id and count only, so its damage value is not carried
                // over.
                for (int x = 0; x < player.netManager.container.inventory.mainItems.length; x++) {
                        if (player.netManager.container.inventory.mainItems[x] != null && player.netManager.container.inventory.mainItems[x].itemId == id) {
                                if (player.netManager.container.inventory.mainItems[x].count > 1) {
                                        player.netManager.container.inventory.mainItems[x] = new ItemStack(id, player.netManager.container.inventory.mainItems[x].count - 1);
                                } else {
                                        player.netManager.container.inventory.mainItems[x] = null;
                                }
                                updateInventory();
                                return true;
                        }
                }
                return false;
        }
        /**
         * Takes one block of specified ID and removes from inventory.
         * @param block
         * @return block removal
         */
        public boolean removeItem(BlockTypeEnum block) {
                return this.removeItem(block.getId());
        }
        /**
         * Takes one mob egg of specified ID and removes from inventory.
         * @param entity
         * @return mob egg removal
         */
        public boolean removeItem(EntityTypeEnum entity) {
                return this.removeItem(entity.getId());
        }
        /**
         * Takes a number item of specified ID and removes from inventory.
         * @param id
         * @param amount
         * @return
         */
        public boolean removeItem(int id, int amount) {
                // The total is checked first, so nothing is taken unless the full amount can be.
                // Each single removal refreshes the inventory. For example, amount 5 means five
                // removeItem(id) calls.
                if (getItemCount(id) >= amount) {
                        for (int i = 0; i < amount; i++) removeItem(id);
                        return true;
                }
                return false;
        }
        /**
         * Takes a number of blocks of specified ID and removes from inventory.
         * @param block
         * @param amount
         * @return
         */
        public boolean removeItem(BlockTypeEnum block, int amount) {
                return removeItem(block.getId(), amount);
        }
        /**
         * Takes a number of mob eggs of specified ID and removes from inventory.
         * @param entity
         * @param amount
         * @return
         */
        public boolean removeItem(EntityTypeEnum entity, int amount) {
                return removeItem(entity.getId(), amount);
        }
        /**
         * Clears all items from player inventory.
         */
        public void clearInventory() {
                // Main and armor slots are emptied, and then one refresh is sent.
                for (int i = 0; i < player.netManager.container.inventory.mainItems.length; i++) {
                        player.netManager.container.inventory.mainItems[i] = null;
                }
                for (int i = 0; i < player.netManager.container.inventory.armorItems.length; i++) {
                        player.netManager.container.inventory.armorItems[i] = null;
                }
                updateInventory();
        }
        /**
         * Removes all items from player's inventory and spawns them as miniblocks.
         * @param loc
         */
        public void dropAllItems(Location loc) {
                // Each stack is spawned with its id and count only, so damage values are not kept.
                // The slots are cleared after all drops have spawned.
                for (int i = 0; i < player.netManager.container.inventory.mainItems.length; i++) {
                        if (player.netManager.container.inventory.mainItems[i] != null) {
                                World.spawnMiniblock(player.netManager.container.inventory.mainItems[i].itemId, player.netManager.container.inventory.mainItems[i].count, loc);
                        }
                }
                for (int i = 0; i < player.netManager.container.inventory.armorItems.length; i++) {
                        if (player.netManager.container.inventory.armorItems[i] != null) {
                                World.spawnMiniblock(player.netManager.container.inventory.armorItems[i].itemId, player.netManager.container.inventory.armorItems[i].count, loc);
                        }
                }
                clearInventory();
        }
        /**
         * Puts a number of items of specified ID into first open slot in player inventory.
         * @param id
         * @param amount
         */
        public void addToInventory(int id, int amount) {
                // Id 0 is ignored. Amounts over 64 are split into full stacks plus a remainder:
                // 150 adds 64, 64, then 22.
                if (id == 0) return;
                while (amount > 64) {
                        amount = amount - 64;
                        player.netManager.container.inventory.addItemStack(new ItemStack(id, 64));
                }
                ItemStack stack = new ItemStack(id, amount > 64 ? 64 : amount);
                player.netManager.container.inventory.addItemStack(stack);
                updateInventory();
        }
        /**
         * Puts a number of blocks of specified ID into first open slot in player inventory.
         * @param block
         * @param amount
         */
        public void addToInventory(BlockTypeEnum block, int amount) {
                if (block.getId() == 0) return;
                addToInventory(block.getId(), amount);
        }
        /**
         * Puts a mob egg of specified ID into first open slot in player inventory.
         * @param entity
         * @param amount
         */
        public void addToInventory(EntityTypeEnum entity, int amount) {
                addToInventory(entity.getId(), amount);
        }
        /**
         * Returns an Item array of the player's inventory.
         * @return
         */
        public Item[] getInventory() {
                // Stacks are newly built from id, count and damage. Empty slots become id 0, count
                // 0 Items rather than null, so callers never see null entries.
                Item[] inv = new Item[player.netManager.container.inventory.mainItems.length];
                for (int i = 0; i < player.netManager.container.inventory.mainItems.length; i++) {
                        if (player.netManager.container.inventory.mainItems[i] != null) {
                                inv[i] = new Item(new ItemStack(player.netManager.container.inventory.mainItems[i].itemId,
                                                player.netManager.container.inventory.mainItems[i].count,
                                                player.netManager.container.inventory.mainItems[i].damage));
                        } else {
                                inv[i] = new Item(new ItemStack(0, 0));
                        }
                }
                return inv;
        }
        /**
         * Returns count of specified item ID in player inventory.
         * @param id
         * @return count
         */
        public int getItemCount(int id) {
                int count = 0;
                Item[] it = getInventory();
                // Every entry of getInventory is non-null, so getId can be called without a check.
                for (int i = 0; i<it.length; i++) {
                        Item m = it[i];
                        if (m.getId() == id) {
                                count += m.getAmount();
                        }
                }
                // When id is below the BlockTypeEnum count and equals lpb, one is subtracted.
                // removeItem(id, amount) relies on this total.
                if (id < BlockTypeEnum.values().length && lpb == id) {
                        count--;
                }
                return count;
        }
        /**
         * Sets player inventory item of given ID, count, and damage.
         * @param index
         * @param id
         * @param amount
         * @param damage
         */
        public void setInventory(int index, int id, int amount, int damage) {
                // Id 0 empties the slot. The index must lie within mainItems.
                if (id == 0) {
                        player.netManager.container.inventory.mainItems[index] = null;
                } else {
                        player.netManager.container.inventory.mainItems[index] = new ItemStack(id, amount, damage);
                }
                updateInventory();
        }
        /**
         * Sets player inventory item with a standard item.
         * @param index
         * @param item
         */
        public void setInventory(int index, Item item) {
                // Unlike the int overload, an id 0 Item leaves the slot unchanged instead of
                // clearing it.
                if (item.getId() == 0) return;
                setInventory(index, item.getId(), item.getAmount(), item.getDamage());
        }
        /**
         * Sets player inventory item with standard block.
         * @param index
         * @param block
         * @param amount
         * @param damage
         */
        public void setInventory(int index, BlockTypeEnum block, int amount, int damage) {
                // Block id 0 leaves the slot unchanged.
                if (block.getId() == 0) return;
                setInventory(index, block.getId(), amount, damage);
        }
        /**
         * Sets player inventory item with standard mob egg.
         * @param index
         * @param entity
         * @param amount
         * @param damage
         */
        public void setInventory(int index, EntityTypeEnum entity, int amount, int damage) {
                setInventory(index, entity.getId(), amount, damage);
        }
        /**
         * Sets all items in player inventory from standard item array.
         * @param table
         */
        public void setInventory(Item[] table) {
                // The whole main array is replaced. Null or id 0 entries become empty slots, and
                // slots past the end of table stay empty. Damage values are not copied.
                ItemStack[] stacks = new ItemStack[36];
                int x = 0;
                for (Item m : table){
                        if (x >= player.netManager.container.inventory.mainItems.length) break;
                        if (m != null) {
                                if (m.getId() == 0) {
                                        stacks[x] = null;
                                } else {
                                        stacks[x] = new ItemStack(m.getId(), m.getAmount());
                                }
                        } else {
                                stacks[x] = null;
                        }
                        x++;
                }
                player.netManager.container.inventory.mainItems = stacks;
                updateInventory();
        }
        /**
         * Internal method for refreshing player inventory.
         */
        public void updateInventory() {
                player.updateContainer();
        }
        public void setArmor(Item[] table) {
                // Only the first four entries are used, and a shorter table leaves the rest empty.
                // Null or id 0 gives an empty slot, and damage is dropped.
                ItemStack[] stacks = new ItemStack[4];
                int x = 0;
                for (Item m : table) {
                        if (x > 3) break;
                        if (m != null) {
                                if (m.getId() == 0) {
                                        stacks[x] = null;
                                } else {
                                        stacks[x] = new ItemStack(m.getId(), m.getAmount());
                                }
                        } else {
                                stacks[x] = null;
                        }
                        x++;
                }
                player.netManager.container.inventory.armorItems = stacks;
                updateInventory();
        }
        public Item[] getArmor() {
                // Assumes armorItems has at least four slots. Empty slots come back as id 0, count
                // 0 Items.
                Item[] armor = new Item[4];
                for (int i = 0; i<4; i++) {
                        if (player.netManager.container.inventory.armorItems[i] != null) {
                                armor[i] = new Item(new ItemStack(player.netManager.container.inventory.armorItems[i].itemId,
                                                player.netManager.container.inventory.armorItems[i].count,
                                                player.netManager.container.inventory.armorItems[i].damage));
                        } else {
                                armor[i] = new Item(new ItemStack(0, 0));
                        }
                }
                return armor;
        }
        /**
         * Sends player a chat message.
         * @param s
         */
        public void sendChat(String s) {
                player.connection.chat(s);
        }
        /**
         * Returns player username.
         * @return username
         */
        public String getName() {
                return player.name;
        }
        public String getPermName() {
                return permName;
        }

        /**
         * Returns the internal Vanilla object.
         * @return
         */
        public ServerPlayer getPlayerObject() {
                return player;
        }
        /**
         * Returns the item the player is currently holding.
         * @return
         */
        public Item getCurrentItem() {
                return new Item(player.inventory.getHeldItem());
        }
        
        /**
         * Kicks the player.
         * @param reason
         */
        public void kick(String reason) {
                // The PLAYERKICKED event fires after the kick has been sent.
                player.connection.kick(reason);
                ServerEvent.handle(ServerEvent.Events.PLAYERKICKED, this, reason);
        }
        
        /**
         * Bans the player.
         * @param reason
         */
        public void ban(String reason) {
                // The kick comes first, so handlers see PLAYERKICKED before the name ban and
                // PLAYERBANNED.
                this.kick(reason);
                Server.getInstance().f.banPlayer(getName());
                ServerEvent.handle(ServerEvent.Events.PLAYERBANNED, this, reason);
        }
        /**
         * IP Bans the player.
         * @param reason
         */
        public void banIP(String reason) {
                // The socket address prints as "/host:port". The part before the first colon,
                // minus its leading slash, is the host. Here the ban is recorded before the kick,
                // the reverse of ban().
                String ip = player.connection.networkManager.getSocketAddress().toString().split(":")[0].substring(1);
                Server.getInstance().f.banIp(ip);
                this.kick(reason);
                ServerEvent.handle(ServerEvent.Events.PLAYERIPBAN, this, ip);
        }
        /**
         * Returns player's IP address.
         * @return
         */
        public String getIP() {
                // Same parsing as banIP: from "/host:port" this returns host.
                return player.connection.networkManager.getSocketAddress().toString().split(":")[0].substring(1);
        }
        /**
         * Gives player a certain amount of certain item by putting in cursor.
         * @param id
         * @param amount
         */
        public void giveItem(int id, int amount) {
                // The cursor holds one stack: of 150, 64 go on the cursor and the other 86 into the
                // inventory, in stacks of 64.
                if (amount > 64) {
                        this.getPlayerObject().setCursorItem(new ItemStack(id, 64));
                        addToInventory(id, amount - 64);
                        return;
                }
                this.getPlayerObject().setCursorItem(new ItemStack(id, amount));
        }
        /**
         * Gives player a certain amount of certain block by putting in cursor.
         * @param block
         * @param amount
         */
        public void giveItem(BlockTypeEnum block, int amount) {
                this.giveItem(block.getId(), amount);
        }
        /**
         * Gives player a certain amount of certain mob egg by putting in cursor.
         * @param entity
         * @param amount
         */
        public void giveItem(EntityTypeEnum entity, int amount) {
                this.giveItem(entity.getId(), amount);
        }
        /**
         * Sets a player's username. If migrateSave = true, the save file is moved to the new name.
         */
        public void setName(String name, boolean migrateSave) {
        	// The name is changed even when migrateSave is false. Migration reads the file under
        	// permName, so a second rename still looks for the original file.
        	player.name = name;
        	this.migrateSave = migrateSave;
        	if(migrateSave) {
        		File oldFile = new File(Server.getWorldName()+"/players/"+getPermName()+".dat");
        		File newFile = new File(Server.getWorldName()+"/players/"+name+".dat");
        		// Any existing file under the new name is removed before the rename.
        		if(newFile.exists()) {
        			newFile.delete();
        		}
        		if(oldFile.exists()) {
            		oldFile.renameTo(newFile);
        		}
        	}
        }
        /**
         * Returns whether player's save must be migrated.
         */
        public boolean getMigrate() {
        	return this.migrateSave;
        }
        /**
         * Toggle player visibility.
         */
        public void toggleInvisibility() {
        	// Hiding only sets the flag. Showing again also calls trackEntity on the server's level.
        	if(!player.hiddenFromView) {
        		player.hiddenFromView = true;
        	} else {
        		player.hiddenFromView = false;
        		Server.getInstance().level.trackEntity(player);
        	}
        }
        /**
         * Get off vehicle.
         */
        @Override
        public void getOffRide() {
                // Mounting the current ride again dismounts, so the get-off event fires and the
                // attach packet is sent; a player who rides nothing is left alone.
                if (this.getRide() != null) {
                        player.mountEntity(player.ridingEntity);
                }
        }

        public void sendChat(String message, ColorEnum color) {
                // The color goes in front of the text through string concatenation.
                sendChat(color+message);
        }

        public void sendChat(MessageBlock[] blocks) {
                String message = "";

                for (int i=0;i<blocks.length;i++) {
                        // Each part is trimmed, prefixed with its color and joined with one space.
                        // For ("Hi ", RED) and (" you", BLUE) this gives RED+"Hi"+" "+BLUE+"you".
                        // An empty array sends "".
                        message += (i == 0 ? "" : " ") + blocks[i].getColor() + blocks[i].getMessage().trim();
                }
                sendChat(message);
        }

        public void setCompassLocation(Location l) {
                // Coordinates are truncated toward zero by the int cast: -1.7 becomes -1.
                this.sendPacket(new SpawnPositionPacket((int) l.getX(), (int) l.getY(), (int) l.getZ()));
        }

        public void sendPacket(Packet packet) {
                player.connection.sendPacket(packet);
        }
}
