// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.craftbukkit.v1_8_R3.entity;

import net.minecraft.server.v1_8_R3.EntityPlayer;

import org.bukkit.Location;
import org.bukkit.entity.Player;

public class CraftPlayer extends Player {
	private final EntityPlayer handle = new EntityPlayer(this);

	public CraftPlayer(String name, boolean op, Location location) {
		super(name, op, location);
	}

	public EntityPlayer getHandle() { return handle; }
}
