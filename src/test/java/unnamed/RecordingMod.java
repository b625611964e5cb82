/*
 * Records each event it receives as one text line in heard, in arrival order, and answers the
 * cancellable events with the shared answer field; the tests compare heard with exact lists. Every
 * overridden event except the login check goes through hear, so a null answer makes any of them
 * throw NullPointerException after its line is recorded. The login check instead returns
 * loginAnswer, which is null unless a test sets it.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * A mod that notes the events it hears and gives one answer to those it may cancel; a null answer
 * makes it throw.
 */
public class RecordingMod extends Mod {
	public final List<String> heard = new ArrayList<String>();
	/**
	 * A Boolean so that a test can set null; unboxing it in hear then throws.
	 */
	public Boolean answer = false;
	public String loginAnswer;

	/**
	 * Adds the line before unboxing, so a mod that throws still shows the event in heard.
	 */
	private boolean hear(String event) {
		heard.add(event);
		return answer;
	}

	@Override
	public boolean onServerCommand(String[] command) {
		return hear("command " + command[0]);
	}

	@Override
	public String onPlayerLoginCheck(String name) {
		heard.add("check " + name);
		return loginAnswer;
	}

	@Override
	public boolean onPlayerPlaceBlock(Player player, Block block, int dir) {
		// The y is cut to an int, giving for example "place 64 65 Steve" for the upper half of a
		// door.
		return hear("place " + block.getId() + " " + (int) block.getLocation().getY() + " " + player.getName());
	}

	@Override
	public boolean onPlayerRideMinecart(Player player, Minecart minecart) {
		return hear("ride " + player.getName());
	}

	@Override
	public boolean onPlayerGetOffMinecart(Player player, Minecart minecart) {
		return hear("off " + player.getName());
	}

	@Override
	public boolean onMobSpawn(Mob mob) {
		return hear("mob " + mob.getTypeEnum());
	}

	@Override
	public void onPlayerPickupItem(Player player, Miniblock item) {
		hear("pickup " + item.getId() + " " + player.getName());
	}

	@Override
	public void onPlayerKick(Player player, String reason) {
		hear("kick " + player.getName() + " " + reason);
	}

	@Override
	public void onPlayerBan(Player player, String reason) {
		hear("ban " + player.getName() + " " + reason);
	}

	@Override
	public void onPlayerIpBan(Player player, String ip) {
		hear("ipban " + player.getName() + " " + ip);
	}

	@Override
	public void onIpBan(String ip) {
		hear("ipban " + ip);
	}

	@Override
	public boolean onChestSend(Player player, Chest chest) {
		return hear("send chest");
	}

	@Override
	public boolean onDoubleChestSend(Player player, DoubleChest chest) {
		return hear("send double chest");
	}

	@Override
	public boolean onFurnaceSend(Player player, Furnace furnace) {
		return hear("send furnace");
	}

	@Override
	public boolean onCraftingTableSend(Player player) {
		return hear("send crafting table");
	}
}
