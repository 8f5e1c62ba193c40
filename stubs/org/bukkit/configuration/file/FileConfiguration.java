// Bukkit API stand-in.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.IOException;

import org.bspfsystems.yamlconfiguration.configuration.Configuration;
import org.bspfsystems.yamlconfiguration.configuration.MemoryConfiguration;

public class FileConfiguration extends MemoryConfiguration {
	static <T extends Configuration> T copy(Configuration from, T to) {
		for (String key : from.getKeys(true)) {
			if (!from.isConfigurationSection(key)) {
				to.set(key, from.get(key));
			}
		}
		return to;
	}

	public FileConfiguration options() {
		return this;
	}

	public void copyDefaults(boolean value) {
		getOptions().setCopyDefaults(value);
	}

	public void save(File file) throws IOException {
		file.getParentFile().mkdirs();
		copy(this, new org.bspfsystems.yamlconfiguration.file.YamlConfiguration()).save(file);
	}
}
