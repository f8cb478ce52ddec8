// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.event.entity;

import org.bukkit.entity.Player;
import org.bukkit.event.Event;

public class PlayerDeathEvent extends Event {
	private final Player player;
	private String deathMessage;
	private boolean keepLevel, keepInventory;

	public PlayerDeathEvent(Player player) {
		this.player = player;
		deathMessage = player.getName() + " died";
	}

	public Player getEntity() { return player; }
	public void setDeathMessage(String deathMessage) { this.deathMessage = deathMessage; }
	public void setKeepLevel(boolean keepLevel) { this.keepLevel = keepLevel; }
	public void setKeepInventory(boolean keepInventory) { this.keepInventory = keepInventory; }
}
