/*
 * Reads Config.yml from plugins/GunGame, fills in default chat messages, a chat format and two
 * economy amounts, saves the file, and copies the values into static maps on Main. The YAML is
 * loaded once when the class is first used, and both public setup methods share that single
 * in-memory copy. setChache reads keys that cfgConfig registers defaults for, so on a file that
 * lacks them cfgConfig has to run first. Otherwise getString returns null and the replace calls
 * throw.
 */
package zenrorix.gungame.api;

import java.io.File;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import zenrorix.gungame.main.Main;

public class Config {
	/**
	 * The path is relative to the server's working directory, not to the plugin's data folder.
	 */
	private static File file = new File("plugins/GunGame", "Config.yml");
	/**
	 * Loaded only once, when the class initializes, so edits made to the file afterwards are not
	 * picked up by these methods.
	 */
	private static FileConfiguration cfg = YamlConfiguration.loadConfiguration(file);

	/**
	 * Save failures are printed and ignored, so callers cannot tell whether the write succeeded.
	 */
	public static void saveCFG() {
		try {
			cfg.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void cfgConfig() {
		// With copyDefaults on, saving writes every default below for keys the file lacks and
		// keeps values already present.
		cfg.options().copyDefaults(true);
		
		cfg.addDefault("Messages.Prefix", "&7[&3GunGame&7] ");
		cfg.addDefault("Messages.NoPerms", "&cNo rights to execute this command!");
		cfg.addDefault("Messages.NoPlayer", "&cYou have to be a player!");
		cfg.addDefault("Messages.NoSpawnSet", "&cERROR! The spawn has not yet been set with /setspawn!");
		cfg.addDefault("Messages.HitPlayerSpawn", "&cAt Spawn, you can not beat other players!");
		cfg.addDefault("Messages.SpawnProtSet", "&aThe spawn protection was set to &e%int%&a.");
		cfg.addDefault("Messages.SpawnSet", "&aThe spawn was successfully set.");
		cfg.addDefault("Messages.DeathNoKiller", "&cYou died!");
		cfg.addDefault("Messages.DeathWithKiller", "&cYou were killed by &e%killer%&c.");
		cfg.addDefault("Messages.EconomyDeath", "&a+&e%economy% &6Money");
		cfg.addDefault("Messages.PlayerKill", "&aYou killed &e%player%&a.");		
		cfg.addDefault("Messages.EconomyKill", "&a+&e%economy% &6Money");
		cfg.addDefault("Messages.BuildOn", "&aConstruction mode activated!");
		cfg.addDefault("Messages.BuildOff", "&cConstruction mode deactivated!");

		cfg.addDefault("Settings.ChatFormat", "&8[&e%level%&8] &e%player%&7: &f%message%");
		cfg.addDefault("Settings.Economy.Kill", 50);
		cfg.addDefault("Settings.Economy.Death", 5);
		
		// Replacing "&" with "§" turns the prefix "&7[&3GunGame&7] " into the colour codes
		// "§7[§3GunGame§7] ".
		Bukkit.getConsoleSender().sendMessage(cfg.getString("Messages.Prefix").replace("&", "§")
				+ "§aThe config.yml was configured successfully.");
		
		saveCFG();
		
		// This runs only if the save above did not leave a file behind, and any error is dropped.
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (Exception e) {
			}
		}
	}

	/**
	 * Every message is colour-converted once here, so later lookups in Main.messages need no
	 * further replacing.
	 */
	public static void setChache() {
		Main.messages.put("Prefix", cfg.getString("Messages.Prefix").replace("&", "§"));
		Main.messages.put("NoPerms", cfg.getString("Messages.NoPerms").replace("&", "§"));
		Main.messages.put("NoPlayer", cfg.getString("Messages.NoPlayer").replace("&", "§"));
		Main.messages.put("NoSpawnSet", cfg.getString("Messages.NoSpawnSet").replace("&", "§"));
		Main.messages.put("HitPlayerSpawn", cfg.getString("Messages.HitPlayerSpawn").replace("&", "§"));
		Main.messages.put("SpawnSet", cfg.getString("Messages.SpawnSet").replace("&", "§"));
		Main.messages.put("SpawnProtSet", cfg.getString("Messages.SpawnProtSet").replace("&", "§"));
		Main.messages.put("DeathNoKiller", cfg.getString("Messages.DeathNoKiller").replace("&", "§"));
		Main.messages.put("EconomyDeath", cfg.getString("Messages.EconomyDeath").replace("&", "§"));
		Main.messages.put("DeathWithKiller", cfg.getString("Messages.DeathWithKiller").replace("&", "§"));
		Main.messages.put("EconomyKill", cfg.getString("Messages.EconomyKill").replace("&", "§"));
		Main.messages.put("PlayerKill", cfg.getString("Messages.PlayerKill").replace("&", "§"));
		Main.messages.put("BuildOn", cfg.getString("Messages.BuildOn").replace("&", "§"));
		Main.messages.put("BuildOff", cfg.getString("Messages.BuildOff").replace("&", "§"));
		Main.stringsettings.put("ChatFormat", cfg.getString("Settings.ChatFormat").replace("&", "§"));
		// getDouble turns the integer defaults into doubles, so a Kill value of 50 is stored as
		// 50.0.
		Main.economy.put("Kill", cfg.getDouble("Settings.Economy.Kill"));
		Main.economy.put("Death", cfg.getDouble("Settings.Economy.Death"));
		Bukkit.getConsoleSender().sendMessage(
				Main.messages.get("Prefix") + "§aThe Config.yml have been loaded.");
	}

}
