/*
 * Stores the sender's current location as the spawn through Spawn.setSpawn, for players with
 * gungame.admin or operator status; others get NoPerms or NoPlayer from the message cache.
 */
package zenrorix.gungame.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zenrorix.gungame.files.Spawn;
import zenrorix.gungame.main.Main;

public class SetSpawn implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("gungame.admin") || p.isOp()) {
				Spawn.setSpawn(p.getLocation());
				p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("SpawnSet"));
			} else {
				p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("NoPerms"));
			}
		} else {
			sender.sendMessage(Main.messages.get("Prefix") + Main.messages.get("NoPlayer"));
		}
		
		// Returning true on every path tells Bukkit the command was handled, so the usage text
		// from the plugin description is never printed.
		return true; 
	}
	
}
