// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
	private final Player player;

	public PlayerDeathEvent(Player player) { this.player = player; }

	public Player getEntity() { return player; }

	/** The stand-in server neither broadcasts death messages nor drops anything, so these change nothing. */
	public void setDeathMessage(String deathMessage) {
	}

	public void setKeepLevel(boolean keepLevel) {
	}

	public void setKeepInventory(boolean keepInventory) {
	}
}
