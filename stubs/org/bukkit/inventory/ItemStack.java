// Bukkit stand-in.
package org.bukkit.inventory;

import org.bukkit.Material;

/**
 * Bukkit's ItemStack is a class.
 */
public interface ItemStack {
	Material getType();
}
