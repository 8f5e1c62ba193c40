// Bukkit stand-in.
package org.bukkit;

import org.bukkit.util.Vector;

/**
 * Bukkit's Location is a class.
 */
public interface Location {
	Vector getDirection();
}
