// Stand-in for a Bukkit server: loads one plug-in jar as the real one does, then takes each line
// that one player types as a command (/name args) or as chat.
package org.bukkit;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.PluginDescriptionFile;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {

	private static Bukkit server;
	private final List<Listener> listeners = new ArrayList<>();
	private Player player;
	private JavaPlugin plugin;

	public static void main(String[] args) throws Exception {
		URLClassLoader loader = new URLClassLoader(new URL[] { new File(args[0]).toURI().toURL() }, Bukkit.class.getClassLoader());
		PluginDescriptionFile description = new PluginDescriptionFile(loader.findResource("plugin.yml").openStream());
		server = new Bukkit();
		server.player = new Player(args[1], Arrays.copyOfRange(args, 2, args.length));
		server.plugin = (JavaPlugin) loader.loadClass(description.getMain()).getConstructor().newInstance();
		server.plugin.init(description);
		server.plugin.onEnable();
		BufferedReader in = new BufferedReader(new InputStreamReader(System.in));
		for (String line; (line = in.readLine()) != null;) {
			server.type(line);
		}
		server.plugin.onDisable();
	}

	public static Bukkit getServer() {
		return server;
	}

	public Bukkit getPluginManager() {
		return this;
	}

	/**
	 * The plugin argument is ignored here, whereas Bukkit ties each registered listener to its
	 * plug-in.
	 */
	public void registerEvents(Listener listener, JavaPlugin plugin) {
		listeners.add(listener);
	}

	public Logger getLogger() {
		return Logger.getLogger("Minecraft");
	}

	private void type(String line) throws Exception {
		if (line.startsWith("/")) {
			String[] words = line.substring(1).split(" ");
			Command command = plugin.getCommand(words[0].toLowerCase());
			if (command == null) {
				player.sendMessage("Unknown command.");
			} else if (!command.execute(player, words[0], Arrays.copyOfRange(words, 1, words.length))) {
				player.sendMessage("/" + words[0]);
			}
			return;
		}
		AsyncPlayerChatEvent event = new AsyncPlayerChatEvent(player, line);
		for (Listener listener : listeners) {
			// Every @EventHandler method gets the chat event whatever its parameter type, unlike
			// Bukkit, which passes each handler only events of the type it declares.
			for (Method method : listener.getClass().getMethods()) {
				if (method.isAnnotationPresent(EventHandler.class)) {
					method.invoke(listener, event);
				}
			}
		}
		if (!event.isCancelled()) {
			System.out.println("<" + player.getName() + "> " + line);
		}
	}
}
