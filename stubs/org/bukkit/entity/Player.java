// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
	private final String name;
	public boolean op;

	public Player(String name) {
		this.name = name;
	}

	public void sendMessage(String message) {
		System.out.println("[" + name + "] " + message);
	}

	/**
	 * Ignores the permission name, unlike Bukkit; only op matters.
	 */
	public boolean hasPermission(String permission) {
		return op;
	}

	public void kickPlayer(String message) {
		System.out.println(name + " was kicked: " + message);
	}
}
