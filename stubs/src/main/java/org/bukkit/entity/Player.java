// Stand-in for the Bukkit API: the one player, who sees what is sent to and set on them.
package org.bukkit.entity;

import java.util.Arrays;
import java.util.List;

import org.bukkit.GameMode;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {

	private final String name;
	private final List<String> permissions;

	public Player(String name, String... permissions) {
		this.name = name;
		this.permissions = Arrays.asList(permissions);
	}

	public String getName() {
		return name;
	}

	public void sendMessage(String message) {
		System.out.println(message.replaceAll("\u00a7.", ""));
	}

	public boolean hasPermission(String permission) {
		return permissions.contains(permission);
	}

	public void setAllowFlight(boolean flight) {
		System.out.println(name + " may fly: " + flight);
	}

	public void setGameMode(GameMode mode) {
		System.out.println(name + " game mode: " + mode);
	}
}
