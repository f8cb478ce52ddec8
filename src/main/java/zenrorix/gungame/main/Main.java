/*
 * Entry point of a Bukkit plugin. On enable it stores itself in a static field, loads three files
 * into static caches, registers listeners and command executors, then hooks into the Vault
 * economy. The static lists and maps are shared state that other classes read and change directly,
 * with no locking. Order matters: the caches are filled before Vault() runs, because Vault() reads
 * messages.get("Prefix") for its console output.
 */
package zenrorix.gungame.main;

import java.util.ArrayList;
import java.util.HashMap;

import net.milkbowl.vault.economy.Economy;

import org.bukkit.Bukkit;
import org.bukkit.Location;
import org.bukkit.command.ConsoleCommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.RegisteredServiceProvider;
import org.bukkit.plugin.java.JavaPlugin;

import zenrorix.gungame.commands.Build;
import zenrorix.gungame.commands.SetSpawn;
import zenrorix.gungame.commands.SetSpawnProtection;
import zenrorix.gungame.commands.Spectate;
import zenrorix.gungame.commands.Stats;
import zenrorix.gungame.files.Config;
import zenrorix.gungame.files.RankSettings;
import zenrorix.gungame.files.Spawn;
import zenrorix.gungame.listener.CancleEvents;
import zenrorix.gungame.listener.ChatSystem;
import zenrorix.gungame.listener.Join;
import zenrorix.gungame.listener.KillDeath;
import zenrorix.gungame.listener.Quit;
import zenrorix.gungame.listener.SpawnProtection;
import zenrorix.gungame.listener.WaterKill;

public class Main extends JavaPlugin
{	
	/**
	 * Set when the plugin object is built, which is before onEnable, so onDisable can use it too.
	 */
	ConsoleCommandSender ccs = Bukkit.getConsoleSender();
	
	/**
	 * Null until onEnable runs, so getMain() returns null if it is called earlier.
	 */
	private static Main main;
	
	/**
	 * Stays null if Vault is absent or no economy provider is registered, so callers must check it
	 * before use.
	 */
	public static Economy eco;
	
	public static ArrayList<Player> buildmode = new ArrayList<>();
	public static ArrayList<Player> spectators = new ArrayList<>();
	/**
	 * Holds Integer values rather than players, unlike the two lists above.
	 */
	public static ArrayList<Integer> spawnprotection = new ArrayList<>();
	
	/**
	 * Each map starts empty and keeps whatever the setChache calls load into it. A missing key
	 * gives null; for example, with no "Prefix" entry, messages.get("Prefix") + "text" prints
	 * "nulltext".
	 */
	public static HashMap<String, Location> locations = new HashMap<>();
	public static HashMap<String, String> messages = new HashMap<>();
	public static HashMap<String, String> stringsettings = new HashMap<>();
	public static HashMap<String, Boolean> booleansettings = new HashMap<>();
	public static HashMap<String, Double> economy = new HashMap<>();
	public static HashMap<String, String> sound = new HashMap<>();
	public static HashMap<String, Double> pitch = new HashMap<>();
	public static HashMap<String, String> title = new HashMap<>();
	public static HashMap<String, String> subtitle = new HashMap<>();
	public static HashMap<String, String> tablist = new HashMap<>();
	public static HashMap<String, String> scoreboard = new HashMap<>();
	public static HashMap<String, String> prefix = new HashMap<>();
	public static HashMap<String, String> suffix = new HashMap<>();	
	public static HashMap<String, Integer> tabposition = new HashMap<>();
	
	public void onEnable()
	{
		main = this;
		
		// Each file's cfg call comes before its setChache call, and all six run before Register()
		// and Vault().
		Config.cfgConfig();
		Config.setChache();	
		Spawn.cfgSpawn();
		Spawn.setChache();	
		RankSettings.cfgRankSettings();
		RankSettings.setChache();

		Register();
		Vault();
		
		ccs.sendMessage("§7==================================================");
		ccs.sendMessage("§e[MINIGAME] GunGame by SAMPLEDEV");
		ccs.sendMessage("§6Version: " + getDescription().getVersion());
		ccs.sendMessage(" ");
		ccs.sendMessage("§7-> §aThe plugin was successfully enabled.");
		ccs.sendMessage("§7==================================================");
	}
	
	
	public void onDisable()
	{
		ccs.sendMessage("§7==================================================");
		ccs.sendMessage("§e[MINIGAME] GunGame by SAMPLEDEV");
		ccs.sendMessage("§6Version: " + getDescription().getVersion());
		ccs.sendMessage(" ");
		ccs.sendMessage("§7-> §aThe plugin was successfully disabled.");
		ccs.sendMessage("§7==================================================");
	}
	
	
	/**
	 * getCommand returns null for a command name missing from plugin.yml, so any unlisted name
	 * here throws a NullPointerException during onEnable.
	 */
	private void Register()
	{
		PluginManager pm = Bukkit.getPluginManager();
		
		//Listeners
		pm.registerEvents(new CancleEvents(), this);
		pm.registerEvents(new KillDeath(), this);
		pm.registerEvents(new WaterKill(), this);
		pm.registerEvents(new Join(), this);
		pm.registerEvents(new Quit(), this);
		pm.registerEvents(new SpawnProtection(), this);
		pm.registerEvents(new ChatSystem(), this);
		
		
		//Commands
		getCommand("setspawn").setExecutor(new SetSpawn());
		getCommand("stats").setExecutor(new Stats());
		getCommand("build").setExecutor(new Build());
		getCommand("setspawnprotection").setExecutor(new SetSpawnProtection());
		getCommand("spectate").setExecutor(new Spectate());
	}
	
	
	/**
	 * Both failure paths only log and return, leaving eco null while the plugin keeps running.
	 */
	public void Vault()
	{
		if (Bukkit.getServer().getPluginManager().getPlugin("Vault") == null)
		{
			Bukkit.getConsoleSender().sendMessage(messages.get("Prefix") + "§cVault was not found!");
			return;
		}
		else
		{
			 // getRegistration returns null when no plugin has registered an Economy service,
			 // which is the case the next check handles.
			 RegisteredServiceProvider<Economy> rsp = Bukkit.getServer().getServicesManager().getRegistration(Economy.class);
			 
			 if (rsp == null) 
			 {
	            Bukkit.getConsoleSender().sendMessage(messages.get("Prefix") + "§cError hooking into Vault! §7(No economy plugin installed?)");
	            return;
	         }
			 
			 eco = rsp.getProvider();
			 Bukkit.getConsoleSender().sendMessage(messages.get("Prefix") + "§aSuccessfully logged in Vault!");
		}
	}
	

	public static Main getMain()
	{
		return main;
	}
}
