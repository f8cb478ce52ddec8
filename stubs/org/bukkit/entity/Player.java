// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

import org.bukkit.Bukkit;
import org.bukkit.GameMode;
import org.bukkit.Location;
import org.bukkit.Sound;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.inventory.PlayerInventory;
import org.bukkit.potion.PotionEffect;
import org.bukkit.scoreboard.Scoreboard;
import org.bukkit.util.Vector;

/** A player whose screen is printed: each thing the client would show is one line "[NAME] ...". */
public class Player extends HumanEntity {
	private final String name;
	private final boolean op;
	private final Set<String> permissions = new HashSet<>();
	private final PlayerInventory inventory = new PlayerInventory();
	private GameMode gameMode = GameMode.SURVIVAL;
	private double health = 20;
	private int level, foodLevel = 20;
	private Player killer;

	public Player(String name, boolean op, Location location) {
		this.name = name;
		this.op = op;
		this.location = location;
	}

	public void print(String text) { System.out.println("[" + name + "] " + text.replace("\n", "\\n")); }

	public String getName() { return name; }
	public boolean isOp() { return op; }
	public boolean hasPermission(String node) { return op || permissions.contains(node); }
	public void addPermission(String node) { permissions.add(node); }
	public PlayerInventory getInventory() { return inventory; }
	public int getLevel() { return level; }
	public void setLevel(int level) { this.level = level; }
	public void setFoodLevel(int foodLevel) { this.foodLevel = foodLevel; }

	/** The stand-in world has no physics, so velocity and fall distance change nothing. */
	public void setVelocity(Vector velocity) {
	}

	public void setFallDistance(float fallDistance) {
	}

	public Player getKiller() { return killer; }

	@Override
	public void sendMessage(String message) { print(message); }

	/** The player keeps a copy, as a server keeps the position itself, so a teleport always gives him a new Location. */
	public boolean teleport(Location to) {
		location = new Location(to.getWorld(), to.getX(), to.getY(), to.getZ(), to.getYaw(), to.getPitch());
		print("Teleported to " + to);
		return true;
	}

	public void setGameMode(GameMode mode) {
		gameMode = mode;
		print("Game mode " + mode);
	}

	public void hidePlayer(Player other) { print("Can no longer see " + other.getName()); }
	public void showPlayer(Player other) { print("Can see " + other.getName()); }

	public void playSound(Location at, Sound sound, float volume, float pitch) {
		print("Sound " + sound + ", pitch " + pitch);
	}

	public boolean addPotionEffect(PotionEffect effect) {
		print("Effect " + effect);
		return true;
	}

	public void setScoreboard(Scoreboard board) { print("Sidebar " + board); }

	/** At 0 health the player dies; his killer is the last player who hit him since his last death. */
	public void setHealth(double health) {
		this.health = health;
		if (health <= 0) {
			Bukkit.getPluginManager().callEvent(new PlayerDeathEvent(this));
			killer = null;
		}
	}

	public void damage(double amount, Player source) {
		killer = source;
		setHealth(health - amount);
	}

	public void show() {
		print("Level " + level + ", health " + health + ", food " + foodLevel + ", " + gameMode + ", at " + location
				+ ", slot 0 " + inventory.getItem(0) + ", armor " + Arrays.toString(inventory.getArmorContents()));
	}
}
