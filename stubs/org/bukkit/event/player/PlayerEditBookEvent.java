// Stand-in for Bukkit's PlayerEditBookEvent, which is its own book meta here.
package org.bukkit.event.player;

import org.bukkit.entity.Player;

public class PlayerEditBookEvent {
	private final Player player;
	private final String[] pages;
	public boolean cancelled;

	public PlayerEditBookEvent(Player player, String... pages) {
		this.player = player;
		this.pages = pages;
	}

	public Player getPlayer() {
		return player;
	}

	/**
	 * Returns the event itself, unlike Bukkit, which returns a BookMeta.
	 */
	public PlayerEditBookEvent getNewBookMeta() {
		return this;
	}

	public String getPage(int page) {
		return pages[page - 1];
	}

	public void setCancelled(boolean cancel) {
		cancelled = cancel;
	}
}
