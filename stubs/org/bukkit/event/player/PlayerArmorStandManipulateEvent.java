// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.event.player;

import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Player;

public class PlayerArmorStandManipulateEvent extends PlayerInteractEntityEvent {
	public PlayerArmorStandManipulateEvent(Player player, ArmorStand stand) { super(player, stand); }
}
