// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.event.hanging;

import org.bukkit.entity.Entity;
import org.bukkit.entity.Hanging;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;

public class HangingBreakByEntityEvent extends Event implements Cancellable {
	private final Hanging entity;
	private final Entity remover;

	public HangingBreakByEntityEvent(Hanging entity, Entity remover) {
		this.entity = entity;
		this.remover = remover;
	}

	public Hanging getEntity() { return entity; }
	public Entity getRemover() { return remover; }
}
