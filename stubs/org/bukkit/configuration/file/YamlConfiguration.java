// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.Reader;

public class YamlConfiguration extends FileConfiguration {
	public static YamlConfiguration loadConfiguration(File file) {
		return copy(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(file), new YamlConfiguration());
	}

	public static YamlConfiguration loadConfiguration(Reader reader) {
		return copy(org.bspfsystems.yamlconfiguration.file.YamlConfiguration.loadConfiguration(reader), new YamlConfiguration());
	}
}
