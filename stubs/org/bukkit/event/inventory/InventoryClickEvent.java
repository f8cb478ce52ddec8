// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.event.inventory;

import org.bukkit.entity.HumanEntity;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class InventoryClickEvent extends Event implements Cancellable {
	private final HumanEntity clicker;

	public InventoryClickEvent(HumanEntity clicker) { this.clicker = clicker; }

	public HumanEntity getWhoClicked() { return clicker; }
}
