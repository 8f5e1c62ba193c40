// An example doing a server's part with mocks: it prints what the plugin does.
package com.Garrato.TNTPlus;

import static org.mockito.ArgumentMatchers.any;
import static org.mockito.ArgumentMatchers.anyByte;
import static org.mockito.Mockito.RETURNS_DEEP_STUBS;
import static org.mockito.Mockito.mock;
import static org.mockito.Mockito.when;

import java.util.stream.Stream;

import org.bukkit.Bukkit;
import org.bukkit.Material;
import org.bukkit.Server;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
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
	String printed = "";
	Answer<Object> print = call -> {
		if (call.getMethod().getName().matches("set.*|sendMessage")) {
			printed += call.getMethod().getName() + " " + call.getArgument(0) + "\n";
		}
		return RETURNS_DEEP_STUBS.answer(call);
	};
	Player player = mock(Player.class, print);
	Main main = new Main();

	Example() {
		Bukkit.setServer(mock(Server.class, RETURNS_DEEP_STUBS));
		when(Bukkit.getConsoleSender()).thenReturn(mock(CommandSender.class, print));
		when(player.getName()).thenReturn("Steve");
		when(player.isOp()).thenReturn(true);
		when(player.getPlayer()).thenReturn(player);
		when(player.getInventory().getItemInHand().getType()).thenReturn(Material.TNT);
		when(player.getEyeLocation().getDirection()).thenReturn(new Vector(0, 0.5, 1));
		when(player.getWorld().spawn(any(), any())).thenReturn(mock(TNTPrimed.class, print));
	}

	void click(Action action) {
		main.onPlayerInteractEvent(new PlayerInteractEvent(player, action));
	}

	void explode(boolean cancelled, String... types) {
		main.onExplode(new EntityExplodeEvent(Stream.of(types).map(this::block).toList(), cancelled));
	}

	Block block(String type) {
		Block block = mock(Block.class, RETURNS_DEEP_STUBS);
		when(block.getType()).thenReturn(Material.valueOf(type));
		when(block.getWorld().spawnFallingBlock(any(), any(), anyByte())).thenReturn(mock(FallingBlock.class, print));
		return block;
	}

	void command(CommandSender sender, String... args) {
		main.onCommand(sender, null, "tntplus", args);
	}

	public static void main(String[] args) {
		Example example = new Example();
		example.main.onEnable();
		example.main.onJoin(new PlayerJoinEvent(example.player));
		example.click(Action.RIGHT_CLICK_AIR);
		example.explode(false, args);
		example.command(example.player, "reload");
		System.out.print(example.printed);
	}
}
