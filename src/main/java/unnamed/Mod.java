package unnamed;

import java.io.PrintWriter;
import java.util.Scanner;

/// The abstract class from which mods are created.
/**
 * Event handlers can return true to hide that event from the server, or false to allow it to process normally.
 * For instance, you could stop all flooding by having onPlayerChat() return true.
 */

public abstract class Mod {
	/** put required mods in this */
	public String[] required;
        /**
        * This method is called when the mod is loaded into the server. This is called before connections are opened.
        * Here you can pre-initialize variables and such.
        */
	public void activate() {}
        /**
        * This method is called when your mod is unloaded from the server.
        */
	public void deactivate() {}
        /**
        * This method is fired when any player enters a command. The first String of the array is the command, and the rest are
        * arguments. Player is the object of the player who entered the command.
        */
	public boolean onPlayerCommand(Player player, String[] command) { return false; }
        /**
        * Fired when a player makes a chat message.
        * @return will remove the message.
        */
        public boolean onPlayerChat(Player player, String message) { return false; }
        /**
        * Fired when a player disconnects.
        */
        public void onPlayerDisconnect(Player player) {}
        /**
        * Fired before a player places a block.
        */
        public boolean onPlayerPlaceBlock(Player player, Block block, int dir) { return false; }
        /**
        * Fired before a player right-clicks on something.
        *
        * Direction IDs:
        *
        * 0 or -x = left
        * 1 or +x = right
        * 2 or -y = bottom
        * 3 or +y = top
        * 4 or -z = backwards
        * 5 or +Z = forwards
        */
        public void onPlayerRightClick(Player player, Location loc, int dir) {}
        /**
        * Fired when a player hits a block.
        */
        public boolean onPlayerHitBlock(Player player, Block block, int blockSide, int digStatus) { return false; }
        /**
        * Fired when a player logs in.
        */
        public void onPlayerLogin(Player player) {}
        
        /**
        * Fired when a player logs in.
        * @return will deny the player
        */
        public String onPlayerLoginCheck(String playerName) { return null; }
        
        /**
        * Fired when a player changes items.
        *
        * Item is the new item, and slotId is the id of their old slot.
        */
        public Item onPlayerChangeCurrentItem(Player player, Item item, int slotId) { return null; }
        /**
        * Fired when a player collides with a miniblock.
        */
        public void onPlayerPickupItem(Player player, Miniblock item) {}
        /**
        * Fired when a mob dies. Remember, this is also fired when you kill them.
        */
        public void onMobDeath(Mob mob) {}
        /**
        * Fired when a player drops an item.
        */
        public void onPlayerDropItem(Player player, Miniblock m) {}
        /**
        * Fired when a player moves.
        * This is also fired when you set the player location.
        */
        public void onPlayerMove(Player player, Location to) {}
        /**
        * Called when a player is banned using the built in bans file.
        */
        public void onPlayerBan(Player player, String reason) {}
        
        /** Called when a player is kicked */
        public void onPlayerKick(Player player, String reason) {}
        
        /**
        * Called when a player is ip banned using the built in bans file.
        */
        public void onPlayerIpBan(Player player, String ip) {}
        
        /**
        * Called when someone is ip banned using the built in bans file.
        */
        public void onIpBan(String ip) {}
        /**
        * Called when the server ticks itself.
        */
        public void onTick() {
        }
        
        /**
        * Called when a command is run from the server console. Return true to supress output.
        */
        public boolean onServerCommand(String[] command) { return false; }
        /**
        * Fired when the player swings their arm.
        */
        public void onPlayerArmSwing(Player player) {}
        
        /**
        * Fired when a chest is updated. Return true to deny changes.
        */
        public boolean onChestUpdate(Player player, Chest chest, int slot, boolean rightClick) { return false; }
        /**
        * Fired when it is attempted to send a player a doublechest. Return true to deny sending.
        */
        public boolean onDoubleChestSend(Player player, DoubleChest chest) { return false; }
        /**
        * Fired when a doublechest is updated. Return true to deny changes.
        */
        public boolean onDoubleChestUpdate(Player player, DoubleChest chest, int slot, boolean rightClick) { return false; }
        
        /**
        * Fired when it is attempted to send a player a chest. Return true to deny sending.
        */
        public boolean onChestSend(Player player, Chest chest) { return false; }
        /**
        * Fired when a furnace is updated. Return true to deny changes.
        */
        public boolean onFurnaceUpdate(Player player, Furnace furnace, FurnaceSlot slot, boolean rightClick) { return false; }
        /**
        * Fired when it is attempted to send a player a furnace. Return true to deny sending.
        */
        public boolean onFurnaceSend(Player player, Furnace furnace) { return false; }
        /**
        * Fired when a crafting table is updated. Return true to deny changes.
        */
        public boolean onCraftingTableUpdate(Player player, CraftingTableSlot slot, boolean rightClick) { return false; }
        /**
        * Fired when it is attempted to send a player a craftingtable. Return true to deny sending.
        */
        public boolean onCraftingTableSend(Player player) { return false; }
        /**
        * Fired when a sign is updated. Return true to deny changes.
        */
        public boolean onSignUpdate(Player player, Sign sign) { return false; }
        /**
        * Fired when a inventory is updated. Return true to deny changes.
        */
        public boolean onInventoryUpdate(Player player, int slot, boolean rightClick) { return false; }
        
        /**
        * Fired when a armor is updated. Return true to deny changes.
        */
        public boolean onArmorUpdate(Player player, ArmorSlot slot, boolean rightClick) { return false; }
        
        /**
         * Fired when a crafting square is updated. Return true to deny changes.
         */
        public boolean onCraftingSquareUpdate(Player player, CraftingSlot slot, boolean rightClick) { return false; }
        
        
        /**
        * Fired when a mob's ai is called. Return true to deny it movement.
        */
        public boolean onMobAiCall(Mob m) { return false; }
        /**
        * Fired when a player is saved. Return something to append.
        */
        public String onPlayerSave(Player p) {
        	// Returning null means nothing is appended to the player's save. Subclasses return
        	// text only when they have data to add.
        	return null;
        }
        
        /**
        * Fired when a player is loaded.
        */
        public String onPlayerLoad(Player p) { return null; }
        
        /**
        * Fired when mods are loaded.
        */
        public void onModLoad(Scanner s) {}
        /**
        * Fired when mods are saved.
        */
        public void onModSave(PrintWriter out) {}
        
        /**
         * Fired when a player mounts a minecart. Return true to prevent.
         */
        public boolean onPlayerRideMinecart(Player player, Minecart minecart) { return false; }
        
        /**
         * Fired when a player mounts a boat. Return true to prevent.
         */
        public boolean onPlayerRideBoat(Player player, Boat boat) { return false; }
        
        /**
         * Fired when a player mounts a player. Return true to prevent.
         */
        public boolean onPlayerRidePlayer(Player player, Player mule) { return false; }
        
        /**
         * Fired when a player mounts a mob (pig). Return true to prevent.
         */
        public boolean onPlayerRideMob(Player player, Mob mob) { return false; }
        
        /**
         * Fired when a player dismounts a minecart. Return true to prevent.
         */
        public boolean onPlayerGetOffMinecart(Player player, Minecart minecart) { return false; }
        
        /**
         * Fired when a player dismounts a boat. Return true to prevent.
         */
        public boolean onPlayerGetOffBoat(Player player, Boat boat) { return false; }
        
        /**
         * Fired when a player dismounts a player. Return true to prevent.
         */
        public boolean onPlayerGetOffPlayer(Player player, Player mule) { return false; }
        
        /**
         * Fired when a player dismounts a mob (pig). Return true to prevent.
         */
        public boolean onPlayerGetOffMob(Player player, Mob mob) { return false; }
        
        /**
         * Fired when items are spawned for blocks. Return an item to override.
         */
        public Item onItemSpawnFromBlock(Player player, Block block, Item item) { return null; }
        
        /**
         * Fired when a minecart moves.
         */
        public void onMinecartTick(Minecart minecart) {}
        
        /**
         * Fired when a boat moves.
         */
        public void onBoatTick(Boat boat) {}
        
        /**
         * Fired when anything deals damage.
         */
        public boolean onEntityDamage(DamageType type, Entity attacker, Entity defender, int damage) { return false; }
        
        /**
         * Fired when a block gets a physics update. Return true to prevent.
         */
        public boolean onBlockPhysicsUpdate(Block block, boolean blockPlaced) { return false; }
        
        /**
         * Fired when a player uses an item.
         */
        public boolean onPlayerUseItem(Player player, Item item) { return false; }
        
        /**
         * Fired when a player dies.
         */
        public void onPlayerDeath(Player p) {}
        
        /**
         * Fired when a player respawns.
         */
        public void onPlayerRespawn(Player p) {}
        
        /**
         * Fired when a new mob spawns. Return true to prevent.
         */
        public boolean onMobSpawn(Mob mob) { return false; }
        /**
         * Fired when a block is removed as the result of an explosion.
         */
        public boolean onExplosionRemoveBlock(Block b) { return false; }
}
