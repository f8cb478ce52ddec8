// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.block.Block;

/** A world of air, with the blocks that have been set in it. */
public class World {
	private final String name;
	private final Map<String, Block> blocks = new HashMap<>();

	public World(String name) { this.name = name; }

	public String getName() { return name; }

	public Block getBlockAt(int x, int y, int z) {
		return blocks.computeIfAbsent(x + " " + y + " " + z, key -> new Block(Material.AIR));
	}
}
