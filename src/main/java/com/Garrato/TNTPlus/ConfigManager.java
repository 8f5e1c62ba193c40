package com.Garrato.TNTPlus;

import java.io.File;
import java.io.IOException;

import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

public class ConfigManager {
	File yml = new File("plugins//TNTPlus//", "messages.yml");
	/**
	 * Loaded before the constructor body, so createfiles sees the file's contents.
	 */
	FileConfiguration msg = YamlConfiguration.loadConfiguration(yml);
	
	Main plugin;
	
	public ConfigManager(Main main) {
		plugin = main;
		createfiles();	
	}
	
	void createfiles(){
		// Sets the default only when the key is absent, keeping any edited message, then saves the file.
		if(!msg.contains("LuncherMessage")){
			msg.set("LuncherMessage", "&b[&cTNTPlus&b] &a&lTNT Luncher!");
		}
		try {
			msg.save(yml);
		} catch (IOException e) {
			e.printStackTrace();
		}
	}

}
