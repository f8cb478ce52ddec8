/*
 * Prepares each joining player. It sets the join message and tab list. If a spawn exists, it
 * resets the player's level, food, inventory and armor, gives a wooden axe and teleports them to
 * the spawn. Finally it hides every current spectator from the newcomer.
 */
package zenrorix.gungame.listener;

import org.bukkit.Material;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;

import zenrorix.gungame.api.API;
import zenrorix.gungame.files.Spawn;
import zenrorix.gungame.main.Main;

public class Join implements Listener {

	@EventHandler
	public void onJoin(PlayerJoinEvent e) {

		Player p = e.getPlayer();

		// A missing PlayerJoinMessage leaves the server's default join message unchanged.
		if (Main.messages.get("PlayerJoinMessage") != null) {

			e.setJoinMessage(Main.messages.get("PlayerJoinMessage").replace("%player%", p.getName()));

		}

		if (Main.booleansettings.get("Tablist")) {

			API.sendTabTitle(p, Main.tablist.get("Header"), Main.tablist.get("Footer"));

		}

		if (Spawn.isSpawnSet()) {

			p.setFoodLevel(26);
			p.setLevel(0);
			p.getInventory().setArmorContents(null);
			p.getInventory().clear();

			p.getInventory().addItem(API.Item(Material.WOOD_AXE));

			p.teleport(Main.locations.get("Spawn"));

			if (Main.booleansettings.get("TitleJoin")) {

				API.sendTitle(p, 5, 20, 5, Main.title.get("Join"), Main.subtitle.get("Join"));

			}

			if (Main.booleansettings.get("Scoreboard")) {

				API.setScoreboard(p);

			}

		} else {

			// Without a spawn, the player keeps their inventory and position and only receives
			// this message.
			p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("NoSpawnSet"));

		}

		// Only the new player's view is changed, so spectators are hidden from them but still see
		// them.
		for (Player specs : Main.spectators) {

			p.hidePlayer(specs);

		}

	}

}
