// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.scoreboard;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public class Scoreboard {
	private final List<Objective> objectives = new ArrayList<>();

	public Objective registerNewObjective(String name, String criteria) {
		Objective objective = new Objective();
		objectives.add(objective);
		return objective;
	}

	/** The sidebar: its title, then its lines, highest score first, split by " | ". */
	@Override
	public String toString() {
		StringBuilder text = new StringBuilder();
		for (Objective objective : objectives) {
			if (objective.slot == DisplaySlot.SIDEBAR) {
				text.append(objective.displayName);
				objective.scores.entrySet().stream().sorted(Map.Entry.<String, Integer>comparingByValue().reversed())
						.forEach(line -> text.append(" | ").append(line.getKey()));
			}
		}
		return text.toString();
	}
}
