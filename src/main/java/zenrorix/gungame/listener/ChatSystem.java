package zenrorix.gungame.listener;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;

import zenrorix.gungame.main.Main;

public class ChatSystem implements Listener {

	@EventHandler
	public void onChat(AsyncPlayerChatEvent e) {
		
		// With ChatFormat off the server's own chat format stays.
		if(Main.booleansettings.get("ChatFormat")) {
			
			Player p = e.getPlayer();
			String rank = null;
			
			// Of the ranks the player has the permission gungame.rank.<rank> for, the one with the
			// lowest TabPosition wins. Ops hold every permission, so they get the first rank.
			for(String ranks : Main.tabposition.keySet()) {
				
				if(p.hasPermission("gungame.rank." + ranks) && (rank == null || Main.tabposition.get(ranks) < Main.tabposition.get(rank))) {
					
					rank = ranks;
					
				}
				
			}
			
			String player = rank == null ? p.getName() : Main.prefix.get(rank) + p.getName() + Main.suffix.get(rank);
			
			// The message goes in as the format's second argument, so a % in it shows as typed.
			e.setFormat(Main.stringsettings.get("ChatFormat").replace("%level%", p.getLevel() + "").replace("%player%", player)
					.replace("%", "%%").replace("%%message%%", "%2$s"));
			
		}
		
	}
	
}
