// Bukkit API stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class JavaPlugin {
	private final File file = new File("plugins/" + load("plugin.yml").getString("name"), "config.yml");
	private FileConfiguration config;

	private FileConfiguration load(String resource) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + resource)));
	}

	private void save(FileConfiguration configuration) {
		try {
			configuration.save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = YamlConfiguration.loadConfiguration(file);
		config.setDefaults(load("config.yml"));
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			save(load("config.yml"));
		}
	}

	public void saveConfig() {
		save(getConfig());
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
