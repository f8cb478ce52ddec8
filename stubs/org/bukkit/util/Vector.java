// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.util;

public class Vector {
	public Vector(double x, double y, double z) {
	}
}
