/*
 * Dispatches a server event to the mod of every loaded addon. It unpacks the loose argument array
 * into the typed hook for that event, then folds the hooks' return values into one result. Callers
 * must pass arguments in the positions each case casts them from. A wrong type or a short array
 * throws inside the per-addon try, so the error is printed and that addon is skipped instead of
 * the caller failing. Door and sign placement call handle() again with rebuilt blocks. The addons
 * list is locked only for the emptiness test; the loop itself runs without the lock.
 */
package unnamed;

public class ServerEvent {
	public enum Events {
        PLAYERCOMMAND, PLAYERCHAT, PLAYERDISCONNECT, PLAYERPLACEBLOCK, PLAYERRIGHTCLICK,
        PLAYERDESTROYBLOCK, PLAYERLOGIN, PLAYERLOGINCHECK, PLAYERCHANGECURRENTITEM, PLAYERPICKUPITEM,
        MOBDEATH, PLAYERDROPITEM, PLAYERMOVE, PLAYERBANNED, PLAYERKICKED, PLAYERIPBAN, IPBAN, TICK,
        SERVERCOMMAND, PLAYERARMSWING, CHESTUPDATE, CHESTSEND, DOUBLECHESTUPDATE, DOUBLECHESTSEND, FURNACEUPDATE, FURNACESEND,
        CRAFTINGTABLEUPDATE, CRAFTINGTABLESEND, SIGNUPDATE, INVENTORYUPDATE, ARMORUPDATE,
        CRAFTINGSQUAREUPDATE, PLAYERLOAD, PLAYERSAVE, MODSAVE, MODLOAD,
        PLAYERRIDEMINECART, PLAYERRIDEBOAT, PLAYERRIDEPLAYER, PLAYERRIDEMOB,
        PLAYERGETOFFMINECART, PLAYERGETOFFBOAT, PLAYERGETOFFPLAYER, PLAYERGETOFFMOB,
        ITEMSPAWNFROMBLOCK, MINECARTTICK, BOATTICK, DAMAGE, BLOCK_PHYSICS, ITEM_USE, 
    	PLAYERRESPAWN, PLAYERDEATH, MOBSPAWN, ONEXPLOSION
    	}
	
	/**
	 * Passes the event to the mod of every loaded addon. The result is true as soon as
	 * one mod returned true; for the login check, player save/load, item spawn and
	 * current item change events the first non-null, non-empty result is returned at once.
	 */
	public static Object handle(Events e, Object... args) {
		// Starts false and is overwritten only by hooks that return a value, so void hooks such as
		// TICK or PLAYERLOGIN leave it false.
		Object temp = false;
		// Set only by the pickup case, which looks the player up by id; cleared after each addon.
		Player player = null;
		// Becomes true once any mod returns true; a non-Boolean return, null included, replaces it
		// outright.
		Object result = false;
		synchronized (Server.addons) {
			// With no addons, the five events that hand back a mod's value give null and every
			// other event gives false, matching what callers get when no mod answers.
			if (Server.addons.size() == 0) {
				if (e == Events.PLAYERLOGINCHECK || e == Events.PLAYERSAVE 
						|| e == Events.PLAYERLOAD || e == Events.ITEMSPAWNFROMBLOCK || e == Events.PLAYERCHANGECURRENTITEM)
					return null;
				
				return false;
			}
		}

		// Addons run in list order, and for the five value events that order decides whose value
		// wins.
		for (Addon addon : Server.addons) {
			Mod mod = addon.getMod();
			try {
				switch (e) {
					case PLAYERCOMMAND:
						temp = mod.onPlayerCommand((Player) args[0], (String[]) args[1]);
						break;
					case PLAYERCHAT:
						temp = mod.onPlayerChat((Player) args[0], (String) args[1]);
						break;
					case PLAYERDISCONNECT:
						mod.onPlayerDisconnect((Player) args[0]);
						break;
					case PLAYERPLACEBLOCK:
						// Placeable blocks go to the mod directly and the loop goes on to the next
						// addon; other items are mapped to the blocks they make.
						if (((Block) args[1]).isPlaceable()) {
							temp = mod.onPlayerPlaceBlock((Player) args[0], (Block) args[1], (Integer) args[2]);
						} else {
							if (((Block) args[1]).getId() == EntityTypeEnum.WOODEN_DOOR.getId()) {
								// Item id 324 becomes two blocks of id 64, at the location and one
								// above. Both are dispatched before the test, and each nested
								// handle() runs every addon. PLAYERPLACEBLOCK never returns
								// null, so the Boolean casts hold.
								boolean bottom = (Boolean) ServerEvent
										.handle(
												Events.PLAYERPLACEBLOCK,
												new Object[] {
														args[0],
														new Block(
																BlockTypeEnum.WOODEN_DOOR.getId(),
																((Block) args[1])
																		.getLocation()),
														args[2] }),
										top = (Boolean) ServerEvent
												.handle(
														Events.PLAYERPLACEBLOCK,
														new Object[] {
																args[0],
																new Block(
																		BlockTypeEnum.WOODEN_DOOR.getId(),
																		((Block) args[1])
																				.getLocation()
																				.addToY(1)),
																args[2] });

								// Either half being accepted counts as the whole door placement
								// being accepted.
								if (top || bottom) {
									temp = true;
								}
							} else if (((Block) args[1]).getId() == EntityTypeEnum.IRON_DOOR.getId()) {

								boolean bottom = (Boolean) ServerEvent
										.handle(
												Events.PLAYERPLACEBLOCK,
												new Object[] {
														args[0],
														new Block(
																BlockTypeEnum.IRON_DOOR.getId(),
																((Block) args[1])
																		.getLocation()),
														args[2] }),
										top = (Boolean) ServerEvent
												.handle(
														Events.PLAYERPLACEBLOCK,
														new Object[] {
																args[0],
																new Block(
																		BlockTypeEnum.IRON_DOOR.getId(),
																		((Block) args[1])
																				.getLocation()
																				.addToY(1)),
																args[2] });

								if (top || bottom) {
									temp = true;
								}
							} else {
								// A sign item is resolved by what the world already holds at the
								// spot, a standing sign or a wall sign. If neither matches, or for
								// any other non-placeable item, no mod is told. The return below
								// then fires on the first addon with temp still false.
								if (((Block) args[1]).getId() == EntityTypeEnum.SIGN.getId()
										&& World
												.getBlockId(((Block) args[1])
														.getLocation()) == BlockTypeEnum.SIGN.getId()) {
									temp = ServerEvent
											.handle(
													Events.PLAYERPLACEBLOCK,
													new Object[] {
															args[0],
															new Block(
																	BlockTypeEnum.SIGN.getId(),
																	((Block) args[1])
																			.getLocation()),
															args[2] });
								} else if (((Block) args[1]).getId() == EntityTypeEnum.SIGN.getId()
										&& World
												.getBlockId(((Block) args[1])
														.getLocation()) == BlockTypeEnum.WALL_SIGN.getId()) {
									temp = ServerEvent
											.handle(
													Events.PLAYERPLACEBLOCK,
													new Object[] {
															args[0],
															new Block(
																	BlockTypeEnum.WALL_SIGN.getId(),
																	((Block) args[1])
																			.getLocation()),
															args[2] });
								}
							}
							// The nested handle() calls have already reached every addon, so the
							// loop ends here and no mod hears the placement twice.
							return temp;
						}
						// Reached only for placeable blocks.
						break;
					case PLAYERRIGHTCLICK:
						mod.onPlayerRightClick((Player) args[0], (Location) args[1], (Integer) args[2]);
						break;
					case PLAYERDESTROYBLOCK:
						temp = mod.onPlayerHitBlock((Player) args[0], (Block) args[1], (Integer) args[2], (Integer) args[3]);
						break;
					case PLAYERLOGIN:
						mod.onPlayerLogin((Player) args[0]);
						break;
					case PLAYERLOGINCHECK:
						temp = mod.onPlayerLoginCheck((String) args[0]);
						break;
					case PLAYERCHANGECURRENTITEM:
						temp = mod.onPlayerChangeCurrentItem((Player) args[0], (Item) args[1], (Integer) args[2] );
						break;
					case PLAYERPICKUPITEM:
						// Pickup arrives with a numeric player id rather than a Player. If several
						// players match, the last one is used; if none matches, the mod is not
						// called.
						for (Player p : Server.players) {
							if (p.getUniqueId() == (Integer) args[0]) {
								player = p;
							}
						}
						if (player != null)
							mod.onPlayerPickupItem(player, (Miniblock) args[1]);
						break;
					case MOBDEATH:
						mod.onMobDeath((Mob) args[0]);
						break;
					case PLAYERDROPITEM:
						mod.onPlayerDropItem((Player) args[0], (Miniblock) args[1]);
						break;
					case PLAYERMOVE:
						mod.onPlayerMove((Player) args[0], (Location) args[1]);
						break;
					case PLAYERBANNED:
						mod.onPlayerBan((Player) args[0], (String) args[1]);
						break;
					case PLAYERKICKED:
						mod.onPlayerKick((Player) args[0], (String) args[1]);
						break;
					case PLAYERIPBAN:
						mod.onPlayerIpBan((Player) args[0], (String) args[1]);
						break;
					case IPBAN:
						mod.onIpBan((String) args[0]);
						break;
					case TICK:
						mod.onTick();
						break;
					case SERVERCOMMAND:
						temp = mod.onServerCommand((String[]) args[0]);
						break;
					case PLAYERARMSWING:
						mod.onPlayerArmSwing((Player) args[0]);
						break;
					case CHESTUPDATE:
						temp = mod.onChestUpdate((Player) args[0], (Chest) args[1], (Integer) args[2], (Boolean) args[3]);
						break;
					case CHESTSEND:
						temp = mod.onChestSend((Player) args[0], (Chest) args[1]);
						break;
					case DOUBLECHESTUPDATE:
						temp = mod.onDoubleChestUpdate((Player) args[0], (DoubleChest) args[1], (Integer) args[2], (Boolean) args[3]);
						break;
					case DOUBLECHESTSEND:
						temp = mod.onDoubleChestSend((Player) args[0], (DoubleChest) args[1]);
						break;
					case FURNACEUPDATE:
						temp = mod.onFurnaceUpdate((Player) args[0], (Furnace) args[1], (FurnaceSlot) args[2], (Boolean) args[3]);
						break;
					case FURNACESEND:
						temp = mod.onFurnaceSend((Player) args[0], (Furnace) args[1]);
						break;
					case CRAFTINGTABLEUPDATE:
						temp = mod.onCraftingTableUpdate((Player) args[0], (CraftingTableSlot) args[1], (Boolean) args[2]);
						break;
					case CRAFTINGTABLESEND:
						temp = mod.onCraftingTableSend((Player) args[0]);
						break;
					case SIGNUPDATE:
						temp = mod.onSignUpdate((Player) args[0], (Sign) args[1]);
						break;
					case INVENTORYUPDATE:
						temp = mod.onInventoryUpdate((Player) args[0], (Integer) args[1], (Boolean) args[2]);
						break;
					case ARMORUPDATE:
						temp = mod.onArmorUpdate((Player) args[0], (ArmorSlot) args[1], (Boolean) args[2]);
						break;
					case CRAFTINGSQUAREUPDATE:
						temp = mod.onCraftingSquareUpdate((Player) args[0], (CraftingSlot) args[1], (Boolean) args[2]);
						break;
					case PLAYERLOAD:
						temp = mod.onPlayerLoad((Player) args[0]);
						break;
					case PLAYERSAVE:
						temp = mod.onPlayerSave((Player) args[0]);
						break;
					case MODSAVE:
						// Save and load go to the addon itself, not to its mod.
						addon.save();
						break;
					case MODLOAD:
						addon.load();
						break;
					case PLAYERRIDEMINECART:
						temp = mod.onPlayerRideMinecart((Player) args[0], (Minecart) args[1]);
						break;
					case PLAYERRIDEBOAT:
						temp = mod.onPlayerRideBoat((Player) args[0], (Boat) args[1]);
						break;
					case PLAYERRIDEPLAYER:
						temp = mod.onPlayerRidePlayer((Player) args[0], (Player) args[1]);
						break;
					case PLAYERRIDEMOB:
						temp = mod.onPlayerRideMob((Player) args[0], (Mob) args[1]);
						break;
					case PLAYERGETOFFMINECART:
						temp = mod.onPlayerGetOffMinecart((Player) args[0], (Minecart) args[1]);
						break;
					case PLAYERGETOFFBOAT:
						temp = mod.onPlayerGetOffBoat((Player) args[0], (Boat) args[1]);
						break;
					case PLAYERGETOFFPLAYER:
						temp = mod.onPlayerGetOffPlayer((Player) args[0], (Player) args[1]);
						break;
					case PLAYERGETOFFMOB:
						temp = mod.onPlayerGetOffMob((Player) args[0], (Mob) args[1]);
						break;
					case ITEMSPAWNFROMBLOCK:
						temp = mod.onItemSpawnFromBlock((Player) args[0], (Block) args[1], (Item) args[2]);
						break;
					case MINECARTTICK:
						mod.onMinecartTick((Minecart) args[0]);
						break;
					case BOATTICK:
						mod.onBoatTick((Boat) args[0]);
						break;
					case DAMAGE:
						// Argument order is damage type, then two entities, then the amount.
						temp = mod.onEntityDamage((DamageType) args[0], (Entity) args[1], (Entity) args[2], (Integer) args[3]);
						break;
					case BLOCK_PHYSICS:
						temp = mod.onBlockPhysicsUpdate((Block) args[0], (Boolean) args[1]);
						break;
					case ITEM_USE:
						temp = mod.onPlayerUseItem((Player) args[0], (Item) args[1]);
						break;
					case PLAYERRESPAWN:
						mod.onPlayerRespawn((Player) args[0]);
						break;
					case PLAYERDEATH:
						mod.onPlayerDeath((Player) args[0]);
						break;
					case MOBSPAWN:
						temp = mod.onMobSpawn((Mob) args[0]);
						break;
					case ONEXPLOSION:
						// The explosion location is turned into the block currently there before
						// the mod sees it.
						temp = mod.onExplosionRemoveBlock(World.getBlock(((Location) args[0])));
						break;
				}
			} catch (Exception ex) {
				// A failing mod is printed and skipped; later addons still run.
				ex.printStackTrace();
			}

			// Cleared so the next addon's pickup lookup starts fresh.
			player = null;
			// Example: mods returning false, true, false leave result true, because a false never
			// overwrites; a mod returning a String sets result to that String.
			if (!(temp instanceof Boolean)) {
				result = temp;
			} else if ((Boolean) temp) {
				result = temp;
			}
			
			// For these five events the first usable value ends dispatch, so later addons are
			// never asked.
			if (
					e == Events.ITEMSPAWNFROMBLOCK ||
					e == Events.PLAYERLOGINCHECK || e == Events.PLAYERSAVE || e == Events.PLAYERLOAD || e == Events.PLAYERCHANGECURRENTITEM) {
				if (temp != null) {
					// A Boolean false is neither null nor equal to a string, so a false value also
					// ends dispatch here.
					if (!temp.equals("")) {
						return temp;
					}
					
				}
			}
		}
		// Reached only when no early return fired: either the OR of the Boolean results, or the
		// last non-Boolean value.
		return result;
	}
}
