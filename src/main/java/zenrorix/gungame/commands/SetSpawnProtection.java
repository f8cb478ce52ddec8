/*
 * Sets the spawn protection radius from a single whole-number argument via
 * Spawn.setSpawnProtection and echoes the value through the %int% placeholder of the SpawnProtSet
 * message.
 */
package zenrorix.gungame.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zenrorix.gungame.files.Spawn;
import zenrorix.gungame.main.Main;

public class SetSpawnProtection implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("gungame.admin") || p.isOp()) {
				if(args.length == 1) {
					// Any exception in this block lands in the catch, including one from
					// setSpawnProtection; "abc" makes parseInt throw and shows the same usage line
					// as a wrong argument count, while "12" stores 12 and replaces %int% with
					// "12".
					try {
						int i = Integer.parseInt(args[0]);
						Spawn.setSpawnProtection(i);
						p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("SpawnProtSet").replace("%int%", i + ""));
					} catch (Exception e) {
						p.sendMessage(Main.messages.get("Prefix") + "§c/setspawnprotection (Zahl / Radius)");
					}
				} else {
					p.sendMessage(Main.messages.get("Prefix") + "§c/setspawnprotection (Zahl / Radius)");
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
