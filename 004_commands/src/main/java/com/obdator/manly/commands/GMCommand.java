/*
 * Sets a player's game mode to creative, survival or adventure, chosen by the invoking command
 * name, after a permission check.
 */
package com.obdator.manly.commands;

import com.obdator.manly.Main;

import org.bukkit.ChatColor;
import org.bukkit.GameMode;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class GMCommand implements CommandExecutor {

	Main plugin;
	public GMCommand(Main main) {
	}

	public boolean onCommand(CommandSender sender,Command c, String label,String[] args) {
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		// Without the permission nothing is sent, unlike the fly commands.
		if(p.hasPermission("commandsplus.gm")) {
			if (c.getName().equalsIgnoreCase("gamemodec")) {
				p.sendMessage(ChatColor.GRAY + "Set gamemode creative.");
				p.setGameMode(GameMode.CREATIVE);
			} else if (c.getName().equalsIgnoreCase("gamemodes")) {
				p.sendMessage(ChatColor.GRAY + "Set gamemode survival.");
				p.setGameMode(GameMode.SURVIVAL);
			} else if (c.getName().equalsIgnoreCase("gamemodea")) {
				p.sendMessage(ChatColor.GRAY + "Set gamemode adventure.");
				p.setGameMode(GameMode.ADVENTURE);
			}
		}
		// True is returned for every player, even when denied or the name matches none of the
		// three, so Bukkit never shows usage here.
		return true;
	}

}
