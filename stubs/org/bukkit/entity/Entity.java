// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Entity implements CommandSender {
	protected Location location;

	public Location getLocation() { return location; }

	/** Moves the entity as a walk does, without a teleport. */
	public void setLocation(Location location) { this.location = location; }

	/** Only players read messages. */
	public void sendMessage(String message) {
	}
}
