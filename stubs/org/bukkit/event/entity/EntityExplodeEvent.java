// Bukkit stand-in.
package org.bukkit.event.entity;

import java.util.List;

import org.bukkit.block.Block;

/**
 * Cancellation is fixed; Bukkit's is settable.
 */
public record EntityExplodeEvent(List<Block> blockList, boolean isCancelled) {
}
