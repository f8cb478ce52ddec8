// Stand-in for the Bukkit 1.8.8 API, so that GunGame can be built and run here.
package org.bukkit.plugin;

import java.io.InputStream;
import java.util.Map;
import java.util.Set;

import org.yaml.snakeyaml.Yaml;

/** What plugin.yml says: name, version, main class and commands. */
public class PluginDescriptionFile {
	private final Map<String, Object> yml;

	public PluginDescriptionFile(InputStream stream) { yml = new Yaml().load(stream); }

	public String getName() { return String.valueOf(yml.get("name")); }
	public String getVersion() { return String.valueOf(yml.get("version")); }
	public String getMain() { return String.valueOf(yml.get("main")); }

	@SuppressWarnings("unchecked")
	public Set<String> getCommands() { return ((Map<String, Object>) yml.get("commands")).keySet(); }
}
