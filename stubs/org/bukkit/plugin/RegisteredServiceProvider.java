// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.plugin;

public class RegisteredServiceProvider<T> {
	private final T provider;

	RegisteredServiceProvider(T provider) { this.provider = provider; }

	public T getProvider() { return provider; }
}
