// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.plugin;

import java.lang.reflect.Method;
import java.util.AbstractMap.SimpleEntry;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.event.Event;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;

/** The loaded plug-ins by name, and the event handlers in the order they were registered. */
public class PluginManager {
	private final Map<String, Plugin> plugins = new HashMap<>();
	private final List<SimpleEntry<Listener, Method>> handlers = new ArrayList<>();

	public void addPlugin(String name, Plugin plugin) { plugins.put(name, plugin); }
	public Plugin getPlugin(String name) { return plugins.get(name); }

	public void registerEvents(Listener listener, Plugin plugin) {
		for (Method method : listener.getClass().getMethods()) {
			if (method.isAnnotationPresent(EventHandler.class)) {
				handlers.add(new SimpleEntry<>(listener, method));
			}
		}
	}

	/** A handler that throws is printed, and the others still run. */
	public void callEvent(Event event) {
		for (SimpleEntry<Listener, Method> handler : handlers) {
			if (handler.getValue().getParameterTypes()[0].isInstance(event)) {
				try {
					handler.getValue().invoke(handler.getKey(), event);
				} catch (Exception e) {
					System.out.println("Could not pass " + event.getClass().getSimpleName() + " to " + handler.getKey().getClass().getName());
					(e.getCause() != null ? e.getCause() : e).printStackTrace(System.out);
				}
			}
		}
	}
}
