// Stand-in for the Bukkit API and a server: main enables plugin.yml's main class, then runs each
// console line from stdin: a command LINE, op NAME, NAME: LINE (NAME types it), NAME: book TEXT.
package org.bukkit;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerEditBookEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Bukkit {

	public static Map<String, Command> commands;
	private static List<Listener> listeners;

	public static Bukkit getPluginManager() {
		return new Bukkit();
	}

	/**
	 * The plugin argument is ignored here, unlike Bukkit, whose PluginManager registers the
	 * listener under that plugin.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	/**
	 * Each call makes a new sender, unlike Bukkit, which returns one console sender.
	 */
	public static CommandSender getConsoleSender() {
		return new CommandSender() {
		};
	}

	/**
	 * Returns nothing here, unlike Bukkit's dispatchCommand, which returns whether the command was
	 * found and run.
	 */
	public static void dispatchCommand(CommandSender sender, String line) {
		String[] words = line.split(" ");
		Command command = commands.get(words[0]);
		if (command == null) {
			sender.sendMessage("Unknown command: " + line);
		} else if (!command.executor.onCommand(sender, command, words[0], Arrays.copyOfRange(words, 1, words.length))) {
			sender.sendMessage("/" + words[0]);
		}
	}

	public static void main(String[] args) throws Exception {
		Map<String, String> plugin = new Yaml().load(Bukkit.class.getResourceAsStream("/plugin.yml"));
		commands = new HashMap<>();
		listeners = new ArrayList<>();
		((JavaPlugin) Class.forName(plugin.get("main")).newInstance()).onEnable();

		Map<String, Player> players = new HashMap<>();
		Scanner in = new Scanner(System.in);
		while (in.hasNextLine()) {
			String line = in.nextLine();
			String[] said = line.split(": ", 2);
			if (line.startsWith("op ")) {
				players.computeIfAbsent(line.substring(3), Player::new).op = true;
			} else if (said.length == 1) {
				dispatchCommand(getConsoleSender(), line);
			} else if (!said[1].startsWith("book ")) {
				dispatchCommand(players.computeIfAbsent(said[0], Player::new), said[1]);
			} else {
				Player player = players.computeIfAbsent(said[0], Player::new);
				PlayerEditBookEvent event = new PlayerEditBookEvent(player, said[1].substring(5));
				for (Listener listener : listeners) {
					for (Method method : listener.getClass().getMethods()) {
						if (method.isAnnotationPresent(EventHandler.class)) {
							method.invoke(listener, event);
						}
					}
				}
				player.sendMessage(event.cancelled ? "Book edit cancelled" : "Book saved");
			}
		}
	}
}
