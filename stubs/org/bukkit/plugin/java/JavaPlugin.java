// Stand-in for Bukkit's JavaPlugin; it is its own description and config here.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;
import java.util.List;
import java.util.Map;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin {

	private final Map<String, String> description = new Yaml().load(JavaPlugin.class.getResourceAsStream("/plugin.yml"));
	private final File configFile = new File("plugins/" + description.get("name"), "config.yml");
	private Map<?, ?> config;

	public abstract void onEnable();

	public JavaPlugin getDescription() {
		return this;
	}

	public String getVersion() {
		return description.get("version");
	}

	public JavaPlugin getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return this;
	}

	private <T> T get(String path) {
		Object value = config;
		for (String key : path.split("\\.")) {
			// A missing parent key throws NullPointerException here; Bukkit returns null.
			value = ((Map<?, ?>) value).get(key);
		}
		return (T) value;
	}

	public String getString(String path) {
		return get(path);
	}

	public boolean getBoolean(String path) {
		return Boolean.TRUE.equals(get(path));
	}

	/**
	 * A missing key gives null here, unlike Bukkit, which gives an empty list.
	 */
	public List<String> getStringList(String path) {
		return get(path);
	}

	public void saveDefaultConfig() {
		configFile.getParentFile().mkdirs();
		try {
			if (!configFile.exists()) {
				Files.copy(JavaPlugin.class.getResourceAsStream("/config.yml"), configFile.toPath());
			}
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public void reloadConfig() {
		try {
			config = new Yaml().load(new String(Files.readAllBytes(configFile.toPath())));
		} catch (IOException e) {
			throw new RuntimeException(e);
		}
	}

	public Command getCommand(String name) {
		return Bukkit.commands.computeIfAbsent(name, key -> new Command());
	}
}
