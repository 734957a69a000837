// Stand-in for the Bukkit API: a plug-in's config.yml.
package org.bukkit.configuration.file;

import java.util.List;
import java.util.Map;

public class FileConfiguration {

	private final Map<String, Object> yml;

	public FileConfiguration(Map<String, Object> yml) {
		this.yml = yml;
	}

	public List<String> getStringList(String path) {
		return (List<String>) yml.get(path);
	}
}
