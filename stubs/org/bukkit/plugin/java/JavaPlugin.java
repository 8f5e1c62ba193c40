// Bukkit stand-in.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;
import org.bukkit.Bukkit;
import org.bukkit.Server;
import org.bukkit.configuration.file.FileConfiguration;

public class JavaPlugin {
	private final File file = new File("plugins/" + load("plugin.yml").getString("name"), "config.yml");
	private FileConfiguration config;

	private YamlConfiguration load(String resource) {
		return YamlConfiguration.loadConfiguration(new InputStreamReader(getClass().getResourceAsStream("/" + resource)));
	}

	public FileConfiguration getConfig() {
		if (config == null) {
			reloadConfig();
		}
		return config;
	}

	public void reloadConfig() {
		config = FileConfiguration.loadConfiguration(file);
		config.setDefaults(load("config.yml"));
	}

	public void saveDefaultConfig() {
		if (!file.exists()) {
			// Bukkit copies the bundled config.yml verbatim; this saves the loaded values instead.
			saveConfig();
		}
	}

	public void saveConfig() {
		try {
			getConfig().save(file);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

	public Server getServer() {
		return Bukkit.getServer();
	}
}
