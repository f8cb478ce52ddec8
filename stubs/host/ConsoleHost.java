// Stand-in for the server's console: loads GunGame from plugin.yml, enables it and plays the console lines of the README.
package host;

import java.io.BufferedReader;
import java.io.FileDescriptor;
import java.io.FileOutputStream;
import java.io.InputStreamReader;
import java.io.PrintStream;
import java.util.Arrays;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.Material;
import org.bukkit.block.Block;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.craftbukkit.v1_8_R3.entity.CraftPlayer;
import org.bukkit.entity.ArmorStand;
import org.bukkit.entity.Entity;
import org.bukkit.entity.ItemFrame;
import org.bukkit.entity.Painting;
import org.bukkit.entity.Player;
import org.bukkit.event.Cancellable;
import org.bukkit.event.Event;
import org.bukkit.event.block.Action;
import org.bukkit.event.block.BlockBreakEvent;
import org.bukkit.event.block.BlockPlaceEvent;
import org.bukkit.event.entity.EntityDamageByEntityEvent;
import org.bukkit.event.entity.FoodLevelChangeEvent;
import org.bukkit.event.hanging.HangingBreakByEntityEvent;
import org.bukkit.event.inventory.InventoryClickEvent;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.event.player.PlayerArmorStandManipulateEvent;
import org.bukkit.event.player.PlayerDropItemEvent;
import org.bukkit.event.player.PlayerInteractEntityEvent;
import org.bukkit.event.player.PlayerInteractEvent;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.event.player.PlayerMoveEvent;
import org.bukkit.event.player.PlayerQuitEvent;
import org.bukkit.plugin.Plugin;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class ConsoleHost {
	private static JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		System.setOut(new PrintStream(new FileOutputStream(FileDescriptor.out), true, "UTF-8"));
		start(true);
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in, "UTF-8"));
		String line;
		while ((line = in.readLine()) != null && !line.trim().equals("stop")) {
			if (!line.trim().isEmpty()) {
				line(line);
			}
		}
		stop();
	}

	/** With vault, a plug-in named Vault and its economy are there before GunGame is enabled. */
	public static void start(boolean vault) throws Exception {
		if (vault) {
			Bukkit.getPluginManager().addPlugin("Vault", new Plugin());
			Bukkit.getServer().getServicesManager().register(Economy.class, new Economy(), null);
		}
		PluginDescriptionFile description = new PluginDescriptionFile(ConsoleHost.class.getClassLoader().getResourceAsStream("plugin.yml"));
		plugin = (JavaPlugin) Class.forName(description.getMain()).newInstance();
		Bukkit.getPluginManager().addPlugin(description.getName(), plugin);
		plugin.onEnable();
	}

	public static void stop() {
		plugin.onDisable();
	}

	public static void line(String line) {
		String[] w = line.trim().split(" +");
		try {
			if (w[0].equals("join")) {
				join(w[1], w.length > 2 && w[2].equals("op"));
			} else if (w[0].equals("quit")) {
				quit(player(w[1]));
			} else if (w[0].startsWith("/")) {
				command(Bukkit.getConsoleSender(), w, 0);
			} else {
				act(player(w[0]), w, line.trim());
			}
		} catch (RuntimeException e) {
			System.out.println("Bad line: " + line + " (" + e + ")");
		}
	}

	private static void act(Player p, String[] w, String line) {
		String arg = w.length > 2 ? w[2] : "";
		if (w[1].startsWith("/")) {
			command(p, w, 1);
			return;
		}
		switch (w[1]) {
			case "chat":
				// A real server fires this event off the main thread for player chat; here it runs
				// on the caller's thread.
				AsyncPlayerChatEvent chat = new AsyncPlayerChatEvent(p, line.split(" +", 3)[2]);
				if (fire(chat)) {
					// CraftBukkit fills the format's first argument with the display name; this
					// host uses the plain name.
					broadcast(String.format(chat.getFormat(), p.getName(), chat.getMessage()));
				}
				break;
			case "perm": p.addPermission(arg); break;
			case "hit":
				Entity target = arg.equals("armorstand") ? new ArmorStand() : arg.equals("itemframe") ? new ItemFrame() : player(arg);
				if (fire(new EntityDamageByEntityEvent(p, target)) && target instanceof Player) {
					((Player) target).damage(w.length > 3 ? Double.parseDouble(w[3]) : 20, p);
				}
				break;
			case "move":
				Location from = p.getLocation();
				Location to = new Location(Bukkit.getServer().world, Double.parseDouble(w[2]), Double.parseDouble(w[3]), Double.parseDouble(w[4]), 0, 0);
				if (w.length > 5) {
					to.getBlock().setType(Material.valueOf(w[5]));
				}
				// A player sent elsewhere while the event ran stays where he was sent.
				if (fire(new PlayerMoveEvent(p, to)) && p.getLocation() == from) {
					p.setLocation(to);
				}
				break;
			case "break": fire(new BlockBreakEvent(p)); break;
			case "place": fire(new BlockPlaceEvent(p)); break;
			case "use": fire(new PlayerInteractEvent(p, Action.RIGHT_CLICK_BLOCK, new Block(Material.valueOf(arg)))); break;
			case "step": fire(new PlayerInteractEvent(p, Action.PHYSICAL, new Block(Material.SOIL))); break;
			case "drop": fire(new PlayerDropItemEvent(p)); break;
			case "click": fire(new InventoryClickEvent(p)); break;
			case "hunger": fire(new FoodLevelChangeEvent()); break;
			case "remove": fire(new HangingBreakByEntityEvent(arg.equals("painting") ? new Painting() : new ItemFrame(), p)); break;
			case "rightclick": fire(new PlayerInteractEntityEvent(p, new ItemFrame())); break;
			case "pose": fire(new PlayerArmorStandManipulateEvent(p, new ArmorStand())); break;
			case "show": p.show(); break;
			default: throw new IllegalArgumentException("unknown action " + w[1]);
		}
	}

	private static void join(String name, boolean op) {
		Player p = new CraftPlayer(name, op, new Location(Bukkit.getServer().world, 0, 64, 0, 0, 0));
		Bukkit.getServer().players.add(p);
		PlayerJoinEvent event = new PlayerJoinEvent(p, "§e" + name + " joined the game.");
		Bukkit.getPluginManager().callEvent(event);
		broadcast(event.getJoinMessage());
	}

	private static void quit(Player p) {
		PlayerQuitEvent event = new PlayerQuitEvent(p, "§e" + p.getName() + " left the game.");
		Bukkit.getPluginManager().callEvent(event);
		Bukkit.getServer().players.remove(p);
		broadcast(event.getQuitMessage());
	}

	/** A command that throws is printed, and the server goes on. */
	private static void command(CommandSender sender, String[] w, int at) {
		PluginCommand command = plugin.getCommand(w[at].substring(1));
		if (command == null) {
			sender.sendMessage("Unknown command. Type \"/help\" for help.");
			return;
		}
		try {
			command.execute(sender, w[at].substring(1), Arrays.copyOfRange(w, at + 1, w.length));
		} catch (Exception e) {
			e.printStackTrace(System.out);
		}
	}

	/** Calls the event's handlers, prints whether it was cancelled, and returns whether it goes ahead. */
	private static boolean fire(Cancellable event) {
		Bukkit.getPluginManager().callEvent((Event) event);
		System.out.println(event.isCancelled() ? "-> cancelled" : "-> allowed");
		return !event.isCancelled();
	}

	/** A message to the console and to every player online. */
	private static void broadcast(String message) {
		if (message != null) {
			System.out.println(message);
			for (Player p : Bukkit.getOnlinePlayers()) {
				p.sendMessage(message);
			}
		}
	}

	private static Player player(String name) {
		for (Player p : Bukkit.getOnlinePlayers()) {
			if (p.getName().equals(name)) {
				return p;
			}
		}
		throw new IllegalArgumentException("no player " + name + " online");
	}
}
