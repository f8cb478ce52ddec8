// Stand-in for the Stats class of the StatsAPI plug-in: kills and deaths per player, kept while the server runs.
package StatsAPI;

import java.util.HashMap;
import java.util.Map;

import org.bukkit.entity.Player;

public class Stats {
	private static final Map<String, int[]> counts = new HashMap<>();
	private final int[] count;

	public Stats(Player p) { count = counts.computeIfAbsent(p.getName(), name -> new int[2]); }

	public void addKill() { count[0]++; }
	public void addDeath() { count[1]++; }
	public int getKills() { return count[0]; }
	public int getDeaths() { return count[1]; }

	/** Kills divided by deaths, rounded to two places; the kills when there are no deaths. */
	public double getKD() { return count[1] == 0 ? count[0] : Math.round(count[0] * 100.0 / count[1]) / 100.0; }
}
