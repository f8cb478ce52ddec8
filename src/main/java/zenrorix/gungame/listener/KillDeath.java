/*
 * Turns a death into an immediate in-place respawn. The victim is healed, moved to spawn, stripped
 * and re-equipped through API, and a death is recorded. If there was a killer, that player gets a
 * kill, one extra level, brief regeneration, new equipment and an optional economy reward.
 * Scoreboard, sound, title and economy steps each run only when their booleansettings flag is on.
 */
package zenrorix.gungame.listener;

import StatsAPI.Stats;

import org.bukkit.Sound;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.entity.PlayerDeathEvent;
import org.bukkit.potion.PotionEffect;
import org.bukkit.potion.PotionEffectType;
import org.bukkit.util.Vector;

import zenrorix.gungame.api.API;
import zenrorix.gungame.files.Spawn;
import zenrorix.gungame.main.Main;

public class KillDeath implements Listener {

	@EventHandler
	public void on(PlayerDeathEvent e) {

		e.setDeathMessage(null);
		// Keeping level and inventory stops the server from dropping items and XP. The inventory
		// is then cleared by hand, so the victim's items vanish instead of lying on the ground.
		e.setKeepLevel(true);
		e.setKeepInventory(true);
		Player p = e.getEntity();
		// The player is healed, stopped, cleared of fall distance and moved to spawn, if one is
		// set, inside the death event itself.
		p.setHealth(20.0);
		p.setVelocity(new Vector(0, 0, 0));
		p.setFallDistance(0.0f);
		if (Spawn.isSpawnSet())
			p.teleport(Main.locations.get("Spawn"));
		p.getInventory().clear();
		p.getInventory().setArmorContents(null);

		Stats statsp = new Stats(p);
		statsp.addDeath();

		// These run after the inventory and armor are cleared, so they start from an empty
		// inventory.
		API.setPlayerLevel(p);
		API.setEquip(p);
		
		if (Main.booleansettings.get("Scoreboard")) {

			API.setScoreboard(p);

		}

		if (Main.booleansettings.get("Sound")) {

			// Sound.valueOf throws IllegalArgumentException if the configured name is not a Sound
			// constant.
			p.playSound(p.getLocation(), Sound.valueOf(Main.sound.get("Death")), 1.0F,
					Main.pitch.get("Death").floatValue());

		}

		if (Main.booleansettings.get("TitleDeath")) {

			API.sendTitle(p, 5, 20, 5, Main.title.get("Death"), Main.subtitle.get("Death"));

		}

		// Without an economy (eco null) or with an amount of 0, both the payment and its message are
		// skipped, even with Economy on.
		if (Main.booleansettings.get("Economy") && Main.eco != null && Main.economy.get("Death") != 0) {

			Main.eco.depositPlayer(p, Main.economy.get("Death"));
			p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("EconomyReward")
					.replace("%economy%", Main.economy.get("Death") + ""));

		}

		// getKiller is null when no player is credited, for example after fall damage or a mob
		// kill, and then only DeathNoKiller is sent.
		if (p.getKiller() != null) {

			Player k = p.getKiller();

			if (Main.booleansettings.get("Economy") && Main.eco != null && Main.economy.get("Kill") != 0) {

				Main.eco.depositPlayer(k, Main.economy.get("Kill"));
				k.sendMessage(Main.messages.get("Prefix") + Main.messages.get("EconomyReward")
						.replace("%economy%", Main.economy.get("Kill") + ""));

			}

			Stats statsk = new Stats(k);
			statsk.addKill();

			// For example, a killer at level 3 goes to 4. This happens before setEquip and
			// setScoreboard run for the killer.
			k.setLevel(k.getLevel() + 1);
			// 50 ticks is 2.5 seconds at 20 ticks per second. Amplifier 4 is Regeneration V, with
			// the ambient flag on and particles off.
			k.addPotionEffect(new PotionEffect(PotionEffectType.REGENERATION, 50, 4, true, false));

			k.sendMessage(Main.messages.get("Prefix") + Main.messages.get("PlayerKill").replace("%player%", p.getName()));
			p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("DeathWithKiller").replace("%killer%", k.getName()));

			API.setEquip(k);
			
			if (Main.booleansettings.get("Scoreboard")) {

				API.setScoreboard(k);

			}

			if (Main.booleansettings.get("TitleKill")) {

				API.sendTitle(k, 5, 20, 5, Main.title.get("Kill"), Main.subtitle.get("Kill"));

			}

			if (Main.booleansettings.get("Sound")) {

				k.playSound(k.getLocation(), Sound.valueOf(Main.sound.get("Kill")), 1.0F,
						Main.pitch.get("Kill").floatValue());

			}

		} else {

			p.sendMessage(Main.messages.get("Prefix") + Main.messages.get("DeathNoKiller"));

		}

	}

}
