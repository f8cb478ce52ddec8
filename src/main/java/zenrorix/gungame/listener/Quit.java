/*
 * Sets the quit message, removes the player from buildmode and spectators, and makes every other
 * online player visible to the leaving player again.
 */
package zenrorix.gungame.listener;

import org.bukkit.Bukkit;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerQuitEvent;

import zenrorix.gungame.main.Main;

public class Quit implements Listener {

	@EventHandler
	public void onQuit(PlayerQuitEvent e) {
		
		Player p = e.getPlayer();
		
		if(Main.messages.get("PlayerQuitMessage") != null) {
			
			e.setQuitMessage(Main.messages.get("PlayerQuitMessage").replace("%player%", p.getName()));
			
		}
		
		if(Main.buildmode.contains(p)) {
			
			Main.buildmode.remove(p);
			
		}
		
		if(Main.spectators.contains(p)) {
			
			Main.spectators.remove(p);
			
		}
		
		// Undoes any hidePlayer calls made on the quitting player, such as the spectator hiding
		// done on join.
		for(Player specs : Bukkit.getOnlinePlayers()) {
			
			if(specs != p) {
				
				p.showPlayer(specs);
				
			}
			
		}
		
	}
	
}
