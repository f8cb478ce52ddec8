package zenrorix.gungame.commands;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

import zenrorix.gungame.main.Main;

public class Stats implements CommandExecutor {

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String lable, String[] args) {
		if (sender instanceof Player) {
			Player p = (Player) sender;
			// There is no permission check, so any player can view their own counts. StatsAPI.Stats
			// is written out in full because this class is also named Stats.
			StatsAPI.Stats statsp = new StatsAPI.Stats(p);
			p.sendMessage("§8§l§m-----------------------------");
			p.sendMessage("§7Kills: §e" + statsp.getKills());
			p.sendMessage("§7Tode: §e" + statsp.getDeaths());
			p.sendMessage("§7K/D: §e" + statsp.getKD());
			p.sendMessage("§8§l§m-----------------------------");
		} else {
			sender.sendMessage(Main.messages.get("Prefix") + Main.messages.get("NoPlayer"));
		}
		// Senders that are not players only get NoPlayer, because stats are read per Player.
		return true; 
	}
}
