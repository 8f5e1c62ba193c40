// Bukkit stand-in.
package org.bukkit;

import org.bukkit.entity.FallingBlock;

public interface World {
	<T> T spawn(Location location, Class<T> type);
	FallingBlock spawnFallingBlock(Location location, Material material, byte data);
}
