/*
 * Checks Main through the Example harness by comparing the call log or the YAML files under
 * plugins/TNTPlus with expected text. JUnit builds a fresh instance per test, so each test gets
 * new mocks and an empty log. The @Before step deletes both files and runs onEnable, so defaults
 * are rewritten before each test.
 */
package com.Garrato.TNTPlus;

import static org.junit.Assert.assertEquals;
import static org.mockito.Mockito.verify;

import java.io.File;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.event.block.Action;
import org.bukkit.event.player.PlayerJoinEvent;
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
	public void enableWritesBothFilesKeepingEdits() throws Exception {
		// Passes only if onEnable registered main as both listener and plugin.
		verify(Bukkit.getServer().getPluginManager()).registerEvents(main, main);
		assertEquals("&b[&cTNTPlus&b] &a&lTNT Luncher!", read(MESSAGES, "LuncherMessage"));
		Files.writeString(CONFIG.toPath(), "Prefix: P");
		Files.writeString(MESSAGES.toPath(), "LuncherMessage: L");
		// A second instance reads the edited files; the expected values are the kept P and L plus
		// the added defaults x and TNTPlus.Enabled.
		new Main().onEnable();
		assertEquals("P 0.1 true L", read(CONFIG, "Prefix") + " " + read(CONFIG, "x") + " " + read(CONFIG, "TNTPlus.Enabled") + " " + read(MESSAGES, "LuncherMessage"));
	}

	@Test
	public void joinPutsMinusOne() {
		main.onJoin(new PlayerJoinEvent(player));
		assertEquals("-1 -1", Main.count.get(player.getName()) + " " + Main.stop.get(player.getName()));
	}

	@Test
	public void launchOnRightClickInAir() {
		// The left click must log nothing; the log holds only the right click's launch.
		click(Action.LEFT_CLICK_AIR);
		click(Action.RIGHT_CLICK_AIR);
		assertEquals("setVelocity Vector[x=0.0, y=1.0, z=2.0]\nsetFuseTicks 40\nsendMessage §7[§dTNTPlus§7] §aTNT Luncher!\n", printed);
	}

	@Test
	public void flingNonTntBlocksUnlessCancelled() {
		main.getConfig().set("x", 0);
		main.getConfig().set("y", 0);
		main.getConfig().set("z", 0);
		explode(true, "STONE");
		// The cancelled explosion and the TNT block log nothing; only STONE is flung.
		explode(false, "STONE", "TNT");
		assertEquals("setDropItem false\nsetVelocity Vector[x=-0.05000000074505806, y=-0.029999999329447746, z=-0.05000000074505806]\nsetType AIR\n", printed);
	}

	@Test
	public void commandReloads() throws Exception {
		Files.writeString(CONFIG.toPath(), "Prefix: P");
		command("tntplus", "reload");
		command("tntplus:tntplus");
		// The usage line carries the edited Prefix P, showing that reload read the file.
		assertEquals("sendMessage §7[§dTNTPlus§7] §aSuccessfully reloaded Config!\nsendMessage P§6/tntplus reload\n", printed);
	}
}
