package zenrorix.gungame.listener;

import org.bukkit.Location;
import org.bukkit.entity.Entity;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.EntityDamageByEntityEvent;

import zenrorix.gungame.main.Main;

public class SpawnProtection implements Listener {

	@EventHandler
	public void on(EntityDamageByEntityEvent e) {
		
		if(e.getEntity() instanceof Player) {
			
			Location loc = e.getEntity().getLocation();
			Entity k = e.getDamager();
			Location spawn = Main.locations.get("Spawn");
			
			// The hit is cancelled if either the victim or the damager is in the spawn's world
			// within the spawnprotection distance of the spawn; without a spawn nothing is
			// cancelled. The damager, which may be a projectile, receives the message.
			if(spawn != null && (loc.getWorld() == spawn.getWorld() && loc.distance(spawn) <= Main.spawnprotection.get(0) || k.getLocation().getWorld() == spawn.getWorld() && k.getLocation().distance(spawn) <= Main.spawnprotection.get(0))) {
				
				e.setCancelled(true);
				k.sendMessage(Main.messages.get("Prefix") + Main.messages.get("HitPlayerSpawn"));
				
			}					
			
		}
		
	}
	
}
