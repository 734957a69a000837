// Stand-in for the Bukkit API: the base of a plug-in, which the server creates from its jar.
package org.bukkit.plugin.java;

import java.io.File;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Map;

import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.plugin.PluginDescriptionFile;
import org.yaml.snakeyaml.Yaml;

public abstract class JavaPlugin implements CommandExecutor {

	private PluginDescriptionFile description;
	private File file;
	private FileConfiguration config;
	private final Map<String, Command> commands = new HashMap<>();

	public void init(PluginDescriptionFile description) {
		this.description = description;
		file = new File("plugins/" + description.getName() + "/config.yml");
		for (String name : description.getCommands().keySet()) {
			commands.put(name, new Command(name, this));
		}
	}

	public void onEnable() {
	}

	public void onDisable() {
	}

	public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
		return false;
	}

	public PluginDescriptionFile getDescription() {
		return description;
	}

	public Command getCommand(String name) {
		return commands.get(name);
	}

	public void saveDefaultConfig() {
		try {
			if (!file.exists()) {
				file.getParentFile().mkdirs();
				Files.copy(getClass().getResource("/config.yml").openStream(), file.toPath());
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
	}

	public FileConfiguration getConfig() {
		try {
			if (config == null) {
				// A missing file throws here, whereas Bukkit gives an empty config backed by the
				// jar's config.yml defaults.
				config = new FileConfiguration(new Yaml().load(Files.readString(file.toPath())));
			}
		} catch (IOException e) {
			throw new UncheckedIOException(e);
		}
		return config;
	}
}
