/*
 * Toggles spectator mode through the shared Main.spectators list: entering sets SPECTATOR and
 * hides the player from online non-spectators, leaving restores SURVIVAL, teleports to the cached
 * spawn when one is set and shows the player to everyone again.
 */
package zenrorix.gungame.commands;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zenrorix.gungame.files.Spawn;
import zenrorix.gungame.main.Main;

public class Spectate implements CommandExecutor{

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("gungame.spectate") || p.isOp()) {
				if(!Main.spectators.contains(p)) {
					Main.spectators.add(p);
					p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("PlayerJoinSpectatorMode"));
					p.setGameMode(GameMode.SPECTATOR);
					
					// Players already in the spectator list are skipped, so they keep seeing the
					// new spectator; only players online at this moment are affected.
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all != p) {
							if(!Main.spectators.contains(all))
								all.hidePlayer(p);
						}
					}
					
				} else {
					Main.spectators.remove(p);
					p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("PlayerQuitSpectatorMode"));
					// Without a spawn the player stays where he is. The player is already off
					// the spectator list when this teleport runs.
					if(Spawn.isSpawnSet())
						p.teleport(Main.locations.get("Spawn"));
					p.setGameMode(GameMode.SURVIVAL);
					
					// showPlayer runs for every other online player, including those that never
					// hid this one.
					for(Player all : Bukkit.getOnlinePlayers()) {
						if(all != p) {
							all.showPlayer(p);
						}
					}
					
				}
			} else {
				p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("NoPerms"));
			}
		} else {
			sender.sendMessage(Main.messages.get("Prefix") + Main.messages.get("NoPlayer"));
		}
		
		return true; 
	}
}
