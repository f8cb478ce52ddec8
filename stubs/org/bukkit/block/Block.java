// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.block;

import org.bukkit.Material;

public class Block {
	private Material type;

	public Block(Material type) { this.type = type; }

	public Material getType() { return type; }
	public void setType(Material type) { this.type = type; }
}
