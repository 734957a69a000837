/*
 * Bukkit plugin that cancels any chat message containing a word from the config's "Curse List" and
 * warns the sender, and also answers three player-only commands: an info page, turning flight
 * permission on, and turning it off. The listener and command handler share only the plugin's
 * config and description.
 */
package com.obdator.manly;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.Listener;
import org.bukkit.event.player.AsyncPlayerChatEvent;
import org.bukkit.plugin.java.JavaPlugin;

public class AntiCurse extends JavaPlugin implements Listener { 

	//On Enable we register the Listener and save the default config (an existing one is kept)
	public void onEnable() {
	// The plugin registers itself as the listener, so onPlayerChat receives chat events.
	Bukkit.getServer().getPluginManager().registerEvents(this, this);
	saveDefaultConfig();

	}

	//Here is our Event Handler for the Listener to detect if certain words are in the config
@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();
		// Words are split on single spaces and compared by exact, case-sensitive equality, so
		// "Word," or "WORD" does not match an entry "word".
		for (String word : e.getMessage().split(" ")) 
		{
			// The list is read from the config again for every word.
			if (getConfig().getStringList("Curse List").contains(word)) 
			{
				e.setCancelled(true);
				p.sendMessage(ChatColor.GRAY + "[" + this.getDescription().getName() + ChatColor.DARK_RED + ChatColor.GRAY + "]: " + ChatColor.RED + "Please do not Curse!");
				// Stopping at the first match sends the player one warning, however many listed
				// words the message holds.
				break;
			}
		}

	}
	
		
//Here are our commands
@Override
public boolean onCommand(CommandSender sender, Command cmd, String label, String[] args)
	{
		if (cmd.getName().equalsIgnoreCase("anticurse"))
		{
			if (sender instanceof Player) 
			{
				Player p = (Player) sender;
				p.sendMessage(ChatColor.GREEN + " Has Multiple commands such as /mfly /unfly /about! We also implemented Anti Curse!");
				p.sendMessage(ChatColor.DARK_PURPLE + "Authors: " + this.getDescription().getAuthors());
				p.sendMessage(ChatColor.DARK_PURPLE + "Version: " + this.getDescription().getVersion());
				p.sendMessage(ChatColor.DARK_PURPLE + "Commands: " + this.getDescription().getCommands());
				return true;
			}
		}
			//Here is /mfly
		else if (cmd.getName().equalsIgnoreCase("mfly"))
		{
			// A console sender gets no flight change and falls through to the final false.
			if (sender instanceof Player) 
			{
				Player p = (Player) sender;
				p.setAllowFlight(true);
				p.sendMessage(ChatColor.GRAY + "Fly set to " + ChatColor.DARK_GRAY + "enabled " + ChatColor.GRAY + "for " + p.getName());
				return true;
			}
		}
			//Here is /unfly
		else if (cmd.getName().equalsIgnoreCase("unfly"))
		{
			if (sender instanceof Player) 
			{
				Player p = (Player) sender;
				p.setAllowFlight(false);
				p.sendMessage(ChatColor.GRAY + "Fly set to " + ChatColor.DARK_GRAY + "disabled " + ChatColor.GRAY + "for " + p.getName());
				return true;
			}
		}
		// Returning false makes Bukkit show the command's usage text.
		return false; 
	
	}
	
	
}
