/*
 * Keeps a prefix, suffix and tab position for each rank in plugins/GunGame/RankSettings.yml.
 * cfgRankSettings writes three default ranks and saves them. setChache then copies each rank named
 * in EnabledRankSettings into Main.prefix, Main.suffix and Main.tabposition. Both methods print
 * with the cached Prefix, so Config.setChache should run first.
 */
package zenrorix.gungame.files;

import java.io.File;
import java.util.List;

import org.bukkit.Bukkit;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;

import zenrorix.gungame.main.Main;

public class RankSettings {

	private static File file = new File("plugins/GunGame", "RankSettings.yml");
	private static FileConfiguration cfg = YamlConfiguration
			.loadConfiguration(file);

	public static void saveRankSettings() {
		try {
			cfg.save(file);
		} catch (Exception ex) {
			ex.printStackTrace();
		}
	}

	public static void cfgRankSettings() {
		cfg.options().copyDefaults(true);
		// The default list is the current list plus Admin, Operator and Player; with copyDefaults
		// it applies only when the file has no EnabledRankSettings key.
		List<String> ConfigSettings = cfg.getStringList("EnabledRankSettings");
		ConfigSettings.add("Admin");
		ConfigSettings.add("Operator");
		ConfigSettings.add("Player");
		
		cfg.addDefault("EnabledRankSettings", ConfigSettings);
		cfg.addDefault("Admin.Prefix", "§4Admin §7| ");
		cfg.addDefault("Admin.Suffix", "");
		cfg.addDefault("Admin.TabPosition", 1);
		cfg.addDefault("Operator.Prefix", "§cOperator §7| ");
		cfg.addDefault("Operator.Suffix", " §8[§c!§8]");
		cfg.addDefault("Operator.TabPosition", 2);
		cfg.addDefault("Player.Prefix", "§7Player | ");
		cfg.addDefault("Player.Suffix", "");
		cfg.addDefault("Player.TabPosition", 3);

		Bukkit.getConsoleSender().sendMessage(Main.messages.get("Prefix") + "§aThe config.yml was configured successfully.");
		
		saveRankSettings();
		
		if (!file.exists()) {
			try {
				file.createNewFile();
			} catch (Exception e) {
			}
		}
	}

	public static void setChache() {
		// Only listed ranks are loaded; a listed rank without its own section gets a null prefix
		// and suffix and tab position 0 from getInt. Prefixes are stored as written, so they need
		// § codes rather than &.
		for(String rank : cfg.getStringList("EnabledRankSettings")) {
			Main.prefix.put(rank, cfg.getString(rank + ".Prefix"));
			Main.suffix.put(rank, cfg.getString(rank + ".Suffix"));
			Main.tabposition.put(rank, cfg.getInt(rank + ".TabPosition"));
			Bukkit.getConsoleSender().sendMessage(Main.messages.get("Prefix") + "§e" + rank + " §arank settings successfully loaded.");
		}
	}

}
