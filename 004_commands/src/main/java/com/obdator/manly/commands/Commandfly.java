/*
 * Lets players turn their own flight on with fly and off with unfly, both guarded by one
 * permission, and reports the change in chat.
 */
package com.obdator.manly.commands;

import com.obdator.manly.Main;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class Commandfly implements CommandExecutor {
	
	Main plugin;
	public Commandfly(Main passedPlugin) {
		plugin = passedPlugin;
	}

	public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args) {
		
		// Non-player senders such as the console get false, which makes Bukkit reply with the
		// command's usage text.
		if (!(sender instanceof Player)) {
			return false;
		}
		Player p = (Player) sender;
		
		// Branches on the registered command name rather than the typed label, so aliases reach
		// the same branch.
		if(cmd.getName().equalsIgnoreCase("fly")) {
			if (p.hasPermission("commandsplus.fly")) {
				p.sendMessage(ChatColor.DARK_GRAY + "Set fly enabled.");
				p.setAllowFlight(true);
			} else {
				p.sendMessage(ChatColor.RED + "You do not have access to preform a CommandsPlus Command.");
			}	
		} else if(cmd.getName().equalsIgnoreCase("unfly")) {
			if (p.hasPermission("commandsplus.fly")) {
				p.sendMessage(ChatColor.DARK_GRAY + "Set fly disabled..");
				p.setAllowFlight(false);
			} else {
				p.sendMessage(ChatColor.RED + "You do not have access to preform a CommandsPlus Command.");
			}
		}
		return true;
	}

}
