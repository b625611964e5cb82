/*
 * Constructing a command first fires SERVERCOMMAND with the message split on spaces. A true answer
 * sets the message to "Command Declined" and runs nothing. Otherwise the prefix decides the
 * action: stop saves server and world properties, then deactivates and saves each addon. Reload,
 * load and unload pass the rest of the message as an addon name.
 */
package unnamed;

public class ServerCommand {

	public String	message;
	public final CommandSender sender;

	public ServerCommand(String message, CommandSender sender) {
		if ((Boolean) ServerEvent.handle(ServerEvent.Events.SERVERCOMMAND, new Object[] { message.split(" ") })) {
			this.message = "Command Declined";
			this.sender = sender;
			return;
		}
		this.message = message;
		this.sender = sender;
		if (message.startsWith("stop")) {
			Server.saveProperties();
			World.saveProperties();
			for (Addon addon : Server.addons) {
				addon.getMod().deactivate();
				addon.save();
			}
		} else if (message.startsWith("reload ")) {
			// 7 is the length of "reload " including its space, so "reload foo" yields "foo".
			String name = message.substring(7);
			new AddonUtils().reactivateMod(name);
		} else if (message.startsWith("load ")) {
			String name = message.substring(5);
			new AddonUtils().activateMod(name);
		} else if (message.startsWith("unload ")) {
			String name = message.substring(7);
			new AddonUtils().deactivateMod(name);
		}
	}
}
