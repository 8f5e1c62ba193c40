package com.Garrato.TNTPlus;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.verify;
import static org.mockito.Mockito.when;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.util.Vector;
import org.junit.Before;
import org.junit.Test;

public class MainTest extends Example {
	static final File CONFIG = new File("plugins/TNTPlus/config.yml");
	static final File MESSAGES = new File("plugins/TNTPlus/messages.yml");

	@Before
	public void start() {
		CONFIG.delete();
		MESSAGES.delete();
		main.onEnable();
	}

	static String read(File file, String path) {
		return YamlConfiguration.loadConfiguration(file).getString(path);
	}

	@Test
	public void enable() throws Exception {
		verify(Bukkit.getServer().getPluginManager()).registerEvents(main, main);
		assertEquals("&b[&cTNTPlus&b] &a&lTNT Luncher!", read(MESSAGES, "LuncherMessage"));
		Files.writeString(CONFIG.toPath(), "Prefix: P");
		Files.writeString(MESSAGES.toPath(), "LuncherMessage: L");
		new Main().onEnable();
		assertEquals("P 0.1 true L", read(CONFIG, "Prefix") + " " + read(CONFIG, "x") + " " + read(CONFIG, "TNTPlus.Enabled") + " " + read(MESSAGES, "LuncherMessage"));
	}

	@Test
	public void join() {
		main.onJoin(new PlayerJoinEvent(player));
		assertEquals(-1, (int) Main.count.get("Steve"));
		assertEquals(-1, (int) Main.stop.get("Steve"));
	}

	@Test
	public void launchOnlyRightClickingAirWithTntWhileEnabled() {
		click(Action.LEFT_CLICK_AIR);
		main.getConfig().set("TNTPlus.Enabled", false);
		click(Action.RIGHT_CLICK_AIR);
		main.getConfig().set("TNTPlus.Enabled", true);
		click(Action.RIGHT_CLICK_AIR);
		when(player.getInventory().getItemInHand().getType()).thenReturn(Material.STONE);
		click(Action.RIGHT_CLICK_AIR);
		assertEquals("setVelocity " + new Vector(0, 1, 2) + "\nsetFuseTicks 40\nsendMessage §7[§dTNTPlus§7] §aTNT Luncher!\n", printed);
	}

	@Test
	public void explodeFlingsNonTntBlocksUnlessCancelled() {
		main.getConfig().set("x", 0);
		main.getConfig().set("y", 0);
		main.getConfig().set("z", 0);
		explode(true, "STONE");
		explode(false, "STONE", "TNT");
		assertEquals("setDropItem false\nsetVelocity " + new Vector(-0.05F, -0.03F, -0.05F) + "\n", printed);
	}

	@Test
	public void commandAnswersEachSenderAndReloads() throws Exception {
		command(Bukkit.getConsoleSender());
		command(player);
		Files.writeString(CONFIG.toPath(), "Prefix: P");
		command(player, "reload");
		when(player.isOp()).thenReturn(false);
		command(player);
		assertEquals("sendMessage §7[§dTNTPlus§7] §cNot available on the console!\nsendMessage §7[§dTNTPlus§7] §6/tntplus reload\n"
				+ "sendMessage §7[§dTNTPlus§7] §aSuccessfully reloaded Config!\nsendMessage P§cYou don't have permission!\n", printed);
		assertEquals("0.1", read(CONFIG, "y"));
	}
}
