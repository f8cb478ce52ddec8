// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.command;

public class ConsoleCommandSender implements CommandSender {
	public void sendMessage(String message) { System.out.println(message); }
}
