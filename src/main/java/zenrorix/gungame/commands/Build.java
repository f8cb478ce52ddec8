/*
 * Toggles a player's membership in the shared Main.buildmode set and reports the new state with
 * cached messages from Main.messages; senders that are not players are refused.
 */
package zenrorix.gungame.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zenrorix.gungame.main.Main;

public class Build implements CommandExecutor {


	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("gungame.build") || p.isOp()) {
				// Membership decides the direction: a listed player is removed (BuildOff) and any
				// other is added (BuildOn), so repeated calls alternate.
				if(Main.buildmode.contains(p)) {
					Main.buildmode.remove(p);
					p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("BuildOff"));
				} else {
					Main.buildmode.add(p);
					p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("BuildOn"));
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
