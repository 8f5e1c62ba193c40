/*
 * Bukkit plugin that fills its config with default messages, turns right-clicking air while
 * holding TNT into a thrown primed TNT, and launches blocks destroyed by explosions as falling
 * blocks. Operators can reload the config with the tntplus command. onEnable has to run first,
 * because it writes the defaults and registers this class as the listener for the event handlers.
 */
package com.Garrato.TNTPlus;

import java.util.HashMap;
import java.util.Iterator;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.java.JavaPlugin;
import org.bukkit.util.Vector;

public class Main extends JavaPlugin implements Listener {

	/**
	 * Keyed by player name; onJoin sets the entry to -1 on every join, replacing any earlier
	 * value.
	 */
	public static HashMap<String, Integer> count = new HashMap<String, Integer>();
	public static HashMap<String, Integer> stop = new HashMap<String, Integer>();

	public void onEnable() {
		FileConfiguration cfg = getConfig();
		cfg.addDefault("Prefix", "&7[&dTNTPlus&7] ");
		cfg.addDefault("TNTPlusMessage", "&aTNT Luncher!");
		cfg.addDefault("CommandHelp", "&6/tntplus reload");
		cfg.addDefault("NoPermission", "&cYou don't have permission!");
		cfg.addDefault("AllowCommand", "&cNot available on the console!");
		cfg.addDefault("ReloadCommand", "&aSuccessfully reloaded Config!");
		cfg.addDefault("TNTPlus.Enabled", true);
		// Defaults are used only for keys missing from the file, so saving writes new keys without
		// overwriting values the admin has already set.
		cfg.options().copyDefaults(true);

		getConfig().options().copyDefaults(true);
		saveDefaultConfig();
		saveConfig();
		new ConfigManager(this);

		getServer().getPluginManager().registerEvents(this, this);
	}

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {
		count.put(e.getPlayer().getName(), -1);
		stop.put(e.getPlayer().getName(), -1);
	}

	@EventHandler(priority = EventPriority.LOW)
	public void onExplode(EntityExplodeEvent e) {
		// With LOW priority this runs before NORMAL handlers, so it only sees cancellation by
		// earlier handlers.
		if (e.isCancelled()) {
			return;
		}

		// Fling every destroyed non-TNT block as a falling block with a random velocity
		for (Iterator<Block> blocks = e.blockList().iterator(); blocks.hasNext();) {
			Block b = blocks.next();
			// TNT blocks stay in the explosion's block list, so the explosion still processes them
			// normally.
			if (!b.getType().equals(Material.TNT)) {
				// Keys x, y and z default to 0.1 from config.yml, so the x speed falls between -0.05 and 0.05.
				float x = -0.05F + (float) (Math.random() * getConfig().getDouble("x"));
				// The y offset is smaller than the x and z offsets, so with a y key of 0.1 the
				// range is -0.03 to 0.07 and upward motion is more likely.
				float y = -0.03F + (float) (Math.random() * getConfig().getDouble("y"));
				float z = -0.05F + (float) (Math.random() * getConfig().getDouble("z"));

				FallingBlock fb = b.getWorld().spawnFallingBlock(b.getLocation(), b.getType(), b.getData());
				fb.setDropItem(false);
				fb.setVelocity(new Vector(x, y, z));
				// Removing the block from the list stops the explosion from also breaking it and
				// dropping it as an item. Setting it to air clears the original block, which the
				// falling block has replaced.
				blocks.remove();
				b.setType(Material.AIR);
			}
		}
	}

	@EventHandler
	public void onPlayerInteractEvent(PlayerInteractEvent event) {
		if (getConfig().getBoolean("TNTPlus.Enabled")) {
			FileConfiguration cfg = getConfig();
			// Turns & colour codes from the config into the § formatting codes that Minecraft
			// displays.
			String prefix = cfg.getString("Prefix").replace("&", "§");
			String tntplus = cfg.getString("TNTPlusMessage").replace("&", "§");
			Player player = event.getPlayer();
			if ((player.getInventory().getItemInHand().getType() == Material.TNT)
					&& (event.getAction() == Action.RIGHT_CLICK_AIR)) {
				TNTPrimed tnt = player.getWorld().spawn(player.getEyeLocation(), TNTPrimed.class);

				// Multiplies the unit look direction by 2, giving a speed of 2 blocks per tick. A
				// fuse of 40 ticks is 2 seconds at 20 ticks per second.
				tnt.setVelocity(player.getEyeLocation().getDirection().multiply(2));
				tnt.setFuseTicks(40);
				player.sendMessage(prefix + tntplus);
			}
		}
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		FileConfiguration cfg = getConfig();
		String prefix = cfg.getString("Prefix").replace("&", "§");
		String ch = cfg.getString("CommandHelp").replace("&", "§");
		String noperm = cfg.getString("NoPermission").replace("&", "§");
		String ac = cfg.getString("AllowCommand").replace("&", "§");
		String rc = cfg.getString("ReloadCommand").replace("&", "§");
		// These checks apply only to tntplus. The reload branch below runs for any command given a
		// reload argument.
		if (command.getName().equals("tntplus")) {
			if (!(sender instanceof Player)) {
				Bukkit.getConsoleSender().sendMessage(prefix + ac);
				return false;
			}
			if (!sender.isOp()) {
				sender.sendMessage(prefix + noperm);
				return false;
			}
			if (args.length == 0) {
				sender.sendMessage(prefix + ch);
				return false;
			}
		}
		// The success message uses strings read before the reload.
		if (args.length > 0 && args[0].equals("reload")) {
			sender.sendMessage(prefix + rc);

			// Defaults are added again after rereading so that any keys deleted from the file are
			// written back by saveConfig.
			reloadConfig();
			FileConfiguration cfg1 = getConfig();
			cfg1.addDefault("Prefix", "&7[&dTNTPlus&7] ");
			cfg1.addDefault("TNTPlusMessage", "&aTNT Luncher!");
			cfg1.addDefault("CommandHelp", "&6/tntplus reload");
			cfg1.addDefault("NoPermission", "&cYou don't have permission!");
			cfg1.addDefault("AllowCommand", "&cNot available on the console!");
			cfg1.addDefault("ReloadCommand", "&aSuccessfully reloaded Config!");
			cfg1.addDefault("TNTPlus.Enabled", true);
			cfg1.options().copyDefaults(true);

			getConfig().options().copyDefaults(true);
			saveConfig();

			return false;
		}
		return false;
	}
}
