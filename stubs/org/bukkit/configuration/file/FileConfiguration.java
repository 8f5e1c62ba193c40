// Bukkit stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;
import org.bspfsystems.yamlconfiguration.file.YamlConfiguration;

/**
 * Concrete here; Bukkit's FileConfiguration is abstract, and options() returns a separate object.
 */
public class FileConfiguration extends MemoryConfiguration {
	public static FileConfiguration loadConfiguration(File file) {
		FileConfiguration config = new FileConfiguration();
		YamlConfiguration.loadConfiguration(file).getValues(false).forEach(config::set);
		return config;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		getOptions().setCopyDefaults(value);
	}

	public void save(File file) throws IOException {
		YamlConfiguration yaml = new YamlConfiguration();
		getValues(false).forEach(yaml::set);
		file.getParentFile().mkdirs();
		yaml.save(file);
	}
}
