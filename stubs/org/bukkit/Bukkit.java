// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit;

import java.util.Collection;

import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.scoreboard.ScoreboardManager;

/**
 * getWorld finds only the one world "world", unlike Bukkit, which searches all loaded worlds.
 */
public class Bukkit {
	private static final Server server = new Server();

	public static Server getServer() { return server; }
	public static ConsoleCommandSender getConsoleSender() { return server.console; }
	public static PluginManager getPluginManager() { return server.getPluginManager(); }
	public static ScoreboardManager getScoreboardManager() { return server.scoreboards; }
	public static Collection<? extends Player> getOnlinePlayers() { return server.players; }

	public static World getWorld(String name) {
		return server.world.getName().equals(name) ? server.world : null;
	}
}
