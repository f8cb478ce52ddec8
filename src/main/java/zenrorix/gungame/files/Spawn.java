/*
 * Keeps the spawn point and the spawn protection radius in Spawn.yml and mirrors them into the
 * "Spawn" entry of Main.locations and index 0 of Main.spawnprotection. cfgSpawn fills in the
 * default radius and saves, and setChache then copies the file into both caches. setSpawn and
 * setSpawnProtection change the file and the cache together.
 */
package zenrorix.gungame.files;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import zenrorix.gungame.main.Main;

/**
 * Owns plugins/GunGame/Spawn.yml: the spawn set with /setspawn and the spawn protection radius.
 */
public class Spawn {

	private static File file = new File("plugins/GunGame", "Spawn.yml");
	/**
	 * Read once when the class loads. A missing file gives an empty configuration, and edits made
	 * to the file later are not picked up.
	 */
	private static FileConfiguration cfg = YamlConfiguration
			.loadConfiguration(file);

	public static void saveSpawn() {
		try {
			cfg.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void cfgSpawn() {
		cfg.options().copyDefaults(true);
		// The default radius means index 0 of Main.spawnprotection always exists after setChache.
		cfg.addDefault("SpawnProtection", 5);

		Bukkit.getConsoleSender().sendMessage(Main.messages.get("Prefix") + "§aThe Spawn.yml was configured successfully.");
		
		// With copyDefaults on, saving writes the default into the file, which is how a fresh
		// Spawn.yml gets "SpawnProtection: 5".
		saveSpawn();
		
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Must run after cfgSpawn. Without a saved spawn, Main.locations gets no "Spawn" entry.
	 */
	public static void setChache() {
		if (isSpawnSet()) {
			Main.locations.put("Spawn", new Location(Bukkit.getWorld(cfg.getString("Spawn.World")), cfg.getDouble("Spawn.X"),
					cfg.getDouble("Spawn.Y"), cfg.getDouble("Spawn.Z"), (float) cfg.getDouble("Spawn.Yaw"), (float) cfg.getDouble("Spawn.Pitch")));
		}
		// Inserts the entry that setSpawnProtection later overwrites with set(0, ...).
		Main.spawnprotection.add(0, cfg.getInt("SpawnProtection"));
		
		Bukkit.getConsoleSender().sendMessage(Main.messages.get("Prefix") + "§aThe Spawn.yml have been loaded.");
	}

	public static void setSpawn(Location loc) {
		cfg.set("Spawn.World", loc.getWorld().getName());
		cfg.set("Spawn.X", loc.getX());
		cfg.set("Spawn.Y", loc.getY());
		cfg.set("Spawn.Z", loc.getZ());
		cfg.set("Spawn.Yaw", loc.getYaw());
		cfg.set("Spawn.Pitch", loc.getPitch());
		saveSpawn();
		
		Main.locations.put("Spawn", loc);
	}

	public static void setSpawnProtection(int radius) {
		cfg.set("SpawnProtection", radius);
		saveSpawn();
		
		Main.spawnprotection.set(0, radius);
	}

	public static boolean isSpawnSet() {
		return cfg.getString("Spawn.World") != null;
	}

}
