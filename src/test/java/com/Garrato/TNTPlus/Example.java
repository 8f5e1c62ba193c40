// Example: does a server's part with mocks.
package com.Garrato.TNTPlus;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyByte;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.ArrayList;
import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.Command;
import org.bukkit.entity.FallingBlock;
import org.bukkit.entity.Player;
import org.bukkit.entity.TNTPrimed;
import org.bukkit.event.block.Action;
import org.bukkit.event.entity.EntityExplodeEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.util.Vector;
import org.mockito.stubbing.Answer;

public class Example {
	/**
	 * Log of set... and sendMessage calls, one "name firstArgument" line each; tests compare it
	 * whole, so call order matters.
	 */
	String printed = "";
	Answer<?> print = call -> {
		String name = call.getMethod().getName();
		// E.g. setFuseTicks(40) adds "setFuseTicks 40" and a newline; getters add nothing.
		printed += name.matches("set.*|sendMessage") ? name + " " + call.getArgument(0) + "\n" : "";
		// Deep stubs keep chains like getWorld().spawn(...) returning mocks instead of null.
		return RETURNS_DEEP_STUBS.answer(call);
	};
	Player player = mock(Player.class, print);
	/**
	 * Built during field initialization, before the constructor body installs the mocked server.
	 */
	Main main = new Main();

	Example() {
		Bukkit.setServer(mock(Server.class, RETURNS_DEEP_STUBS));
		when(player.isOp()).thenReturn(true);
		when(player.getInventory().getItemInHand().getType()).thenReturn(Material.TNT);
		// MainTest expects a launch velocity of (0, 1, 2), twice this direction.
		when(player.getEyeLocation().getDirection()).thenReturn(new Vector(0, 0.5, 1));
		// Spawned TNT uses the logging answer, so its setVelocity and setFuseTicks calls reach the
		// log.
		when(player.getWorld().spawn(any(), any())).thenReturn(mock(TNTPrimed.class, print));
	}

	void click(Action action) {
		main.onPlayerInteractEvent(new PlayerInteractEvent(player, action));
	}

	void explode(boolean cancelled, String... types) {
		// One logged block per type name; Material.valueOf throws on a name outside the enum. The
		// ArrayList copy is modifiable, unlike the toList() result.
		main.onExplode(new EntityExplodeEvent(new ArrayList<>(Stream.of(types).map(type -> {
			Block block = mock(Block.class, print);
			when(block.getType()).thenReturn(Material.valueOf(type));
			when(block.getWorld().spawnFallingBlock(any(), any(), anyByte())).thenReturn(mock(FallingBlock.class, print));
			return block;
		}).toList()), cancelled));
	}

	void command(String label, String... args) {
		main.onCommand(player, new Command("tntplus"), label, args);
	}

	/**
	 * Replays one session in order; args name the exploded block types, e.g. STONE TNT.
	 */
	void run(String[] args) {
		main.onEnable();
		main.onJoin(new PlayerJoinEvent(player));
		click(Action.RIGHT_CLICK_AIR);
		explode(false, args);
		command("tntplus", "reload");
		System.out.print(printed);
	}

	public static void main(String[] args) {
		new Example().run(args);
	}
}
