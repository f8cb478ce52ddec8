// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.inventory.meta;

import java.util.LinkedHashMap;
import java.util.Map;

import org.bukkit.enchantments.Enchantment;

/**
 * addEnchant ignores ignoreLevelRestriction; Bukkit refuses levels outside the enchantment's range
 * when it is false.
 */
public class ItemMeta {
	private final Map<Enchantment, Integer> enchants = new LinkedHashMap<>();
	private boolean unbreakable;

	public boolean addEnchant(Enchantment enchantment, int level, boolean ignoreLevelRestriction) {
		return enchants.put(enchantment, level) == null;
	}

	public Spigot spigot() { return new Spigot(); }

	public class Spigot {
		public void setUnbreakable(boolean value) { unbreakable = value; }
	}

	@Override
	public String toString() { return (enchants.isEmpty() ? "" : enchants.toString()) + (unbreakable ? "" : " (breakable)"); }
}
