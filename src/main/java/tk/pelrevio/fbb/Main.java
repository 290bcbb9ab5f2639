/*
 * Plugin entry point: on enable it stores itself statically so other classes reach its config,
 * logs startup lines, registers the book-edit listener and the /fbb executor, then writes the
 * default config file if absent.
 */
package tk.pelrevio.fbb;

import org.bukkit.Bukkit;
import org.bukkit.plugin.java.JavaPlugin;

import tk.pelrevio.fbb.commands.FBBCommand;
import tk.pelrevio.fbb.listeners.BookCreator;
import tk.pelrevio.fbb.messages.MessageAPI;

public class Main extends JavaPlugin{

	private static Main instance;

	public void onEnable() {
		// Set before registration so the listener and command can call getInstance() later.
		instance = this;
		MessageAPI.sendMessage(0, 1, "&eLoading FixBookBug v" + getDescription().getVersion() + " by exampleuser#0000");
		MessageAPI.sendMessage(0, 1, "&eLoading module &bAnti Book Bug Creator &euwu");
		Bukkit.getPluginManager().registerEvents(new BookCreator(), this);
		getCommand("fbb").setExecutor(new FBBCommand());
		MessageAPI.sendMessage(0, 1, "&eLoaded plugin successfully.");
		saveDefaultConfig();

	}

	public static Main getInstance() {
		return instance;
	}
	
}
