/*
 * Cancels book edits whose new first page contains either configured string, then, if enabled in
 * config, kicks the editor and runs configured commands as the console.
 */
package tk.pelrevio.fbb.listeners;

import org.bukkit.Bukkit;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEditBookEvent;

import tk.pelrevio.fbb.Main;

public class BookCreator implements Listener{
	
	/**
	 * Bukkit numbers pages from 1, so only the first page is checked; config is read on every
	 * edit, so a reload takes effect at once.
	 */
	@EventHandler
	public void onBookEdit(PlayerEditBookEvent e) {
		// Block edits whose first page contains one of the configured exploit strings
		if(e.getNewBookMeta().getPage(1).contains(Main.getInstance().getConfig().getString("Book0"))
				|| e.getNewBookMeta().getPage(1).contains(Main.getInstance().getConfig().getString("Book1"))){
			e.setCancelled(true);
			
			
			if(Main.getInstance().getConfig().getBoolean("actions.kick.enabled")) {
				e.getPlayer().kickPlayer(Main.getInstance().getConfig().getString("actions.kick.message"));
			}
			
			if(Main.getInstance().getConfig().getBoolean("actions.commands.enabled")) {
				// Each command runs as the console in list order, dispatched unchanged.
				for(String command : Main.getInstance().getConfig().getStringList("actions.commands.commands")) {
					Bukkit.dispatchCommand(Bukkit.getConsoleSender(), command);
				}
			}
		}
	}
}
