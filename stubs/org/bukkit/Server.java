// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.ServicesManager;
import org.bukkit.scoreboard.ScoreboardManager;

/** The one server: its plug-ins, services, online players and its one world. */
public class Server {
	final ConsoleCommandSender console = new ConsoleCommandSender();
	final ScoreboardManager scoreboards = new ScoreboardManager();
	private final PluginManager plugins = new PluginManager();
	private final ServicesManager services = new ServicesManager();
	public final List<Player> players = new ArrayList<>();
	public final World world = new World("world");

	public PluginManager getPluginManager() { return plugins; }
	public ServicesManager getServicesManager() { return services; }
}
