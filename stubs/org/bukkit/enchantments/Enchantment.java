// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.enchantments;

public enum Enchantment { DAMAGE_ALL, PROTECTION_ENVIRONMENTAL }
