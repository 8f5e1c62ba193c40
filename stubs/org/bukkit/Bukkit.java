// Bukkit stand-in.
package org.bukkit;

import org.bukkit.command.CommandSender;

public class Bukkit {
	private static Server server;

	public static void setServer(Server value) {
		// Replaces any earlier server; Bukkit throws instead.
		server = value;
	}

	public static Server getServer() {
		return server;
	}

	public static CommandSender getConsoleSender() {
		return server.getConsoleSender();
	}
}
