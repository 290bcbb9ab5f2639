/*
 * Handles /fbb: with no arguments it prints help, and with the single argument reload it reloads
 * the config, replying to the console or the player who ran it.
 */
package tk.pelrevio.fbb.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.pelrevio.fbb.Main;
import tk.pelrevio.fbb.messages.MessageAPI;

public class FBBCommand implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;

			// A player without fbb.command skips both branches and reaches return false.
			if (sender.hasPermission("fbb.command")) {

				if (args.length == 0) {
					MessageAPI.sendMessage(0, 1, p, "&cCommands:");
					MessageAPI.sendMessage(0, 1, p, "&c/fbb reload - Reloads the plugin");
					return true;
				}

				// Only exactly one argument matches, and case is ignored, so "RELOAD" works but
				// "reload x" does not.
				if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
					Main.getInstance().reloadConfig();
					MessageAPI.sendMessage(0, 1, p, "&ePlugin reloaded successfully");
					return true;
				}

			}

		} else {
			// Non-player senders such as the console get the same two actions with no permission
			// check, and replies go to the server console rather than to the sender object.
			if (args.length == 0) {
				MessageAPI.sendMessage(0, 1, "&cCommands:");
				MessageAPI.sendMessage(0, 1, "&c/fbb reload - Reloads the plugin");
				return true;
			}

			if (args.length == 1 && args[0].equalsIgnoreCase("reload")) {
				Main.getInstance().reloadConfig();
				MessageAPI.sendMessage(0, 1, "&ePlugin reloaded successfully");
				return true;
			}
		}
		// Any other call was not handled, so Bukkit also shows the command's usage text.
		return false;
	}

}
