/*
 * Sends chat text with ampersand color codes translated, to the console or a given recipient;
 * pluginMessage 0 sends the text bare, otherwise debug 0 adds the plugin prefix and any other
 * debug value adds a Debug tag.
 */
package tk.pelrevio.fbb.messages;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import tk.pelrevio.fbb.Main;

public class MessageAPI {

	/**
	 * Prefix prepended when debug is 0 and pluginMessage is not 0; being public and non-final, it
	 * can be changed elsewhere.
	 */
	public static String pluginName = "&8[&cFixBookBug&8] &e";
	
	public static void sendMessage(int debug, int pluginMessage, String message) {
		if(pluginMessage == 0 ) {
			Bukkit.getConsoleSender().sendMessage(c(message));
			return;
		}
		
		if(debug == 0) {
			Bukkit.getConsoleSender().sendMessage(c(pluginName + message));
		}else {
			// Console debug lines appear only when the config key debug is true, whereas the
			// sender and player overloads always send them.
			if(Main.getInstance().getConfig().getBoolean("debug")) {
				Bukkit.getConsoleSender().sendMessage(c("&8[&cDebug&8] &e" + message));
			}
		}
	}
	
	public static void sendMessage(int debug, int pluginMessage, CommandSender sender,String message) {
		if(pluginMessage == 0 ) {
			sender.sendMessage(c(message));
			return;
		}
		
		if(debug == 0) {
			sender.sendMessage(c(pluginName + message));
		}else {
			sender.sendMessage(c("&8[&cDebug&8] &e" + message));
		}
	}
	
	public static void sendMessage(int debug, int pluginMessage,Player player, String message) {
		if(pluginMessage == 0 ) {
			player.sendMessage(c(message));
			return;
		}
		
		if(debug == 0) {
			player.sendMessage(c(pluginName + message));
		}else {
			player.sendMessage(c("&8[&cDebug&8] &e" + message));
		}
	}

	/**
	 * Replaces & before a valid color or format code with the section sign, so "&cHi" becomes
	 * "§cHi" in red.
	 */
	public static String c(String c) {
		return ChatColor.translateAlternateColorCodes('&', c);
	}
	
}
