package zenrorix.gungame.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerMoveEvent;

import zenrorix.gungame.main.Main;

public class WaterKill implements Listener {

	@EventHandler
	public void on(PlayerMoveEvent e) {
		
		Player p = e.getPlayer();
		
		// Builders and spectators may enter water. Everyone else dies there, which runs the death
		// of KillDeath.
		if(!Main.buildmode.contains(p) && !Main.spectators.contains(p)) {
			
			Material m = e.getTo().getBlock().getType();
			
			if(m == Material.WATER || m == Material.STATIONARY_WATER) {
				
				p.setHealth(0);
				
			}
			
		}
		
	}
	
}
