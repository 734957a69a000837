/*
 * Bukkit plugin that blocks chat messages containing words from the config list "Curse List" and
 * provides player-only /about, /mfly and /unfly commands. On enable, it registers itself as its
 * own chat listener and writes the default config. Each chat event re-reads the list from the
 * config, so edits take effect once the config is reloaded. /mfly and /unfly each need a
 * permission and toggle whether the sender may fly.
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

	@Override
	public void onEnable() {
		Bukkit.getServer().getPluginManager().registerEvents(this, this);
		saveDefaultConfig();
	}

	@EventHandler
	public void onPlayerChat(AsyncPlayerChatEvent e) {
		Player p = e.getPlayer();

		// Splitting on single spaces gives exact, case-sensitive tokens: "you damn fool" checks
		// "you", "damn", "fool", but "damn!" or "Damn" will not match a listed "damn".
		for (String s : e.getMessage().split(" ")) {
			if (getConfig().getStringList("Curse List").contains(s)) {
				// Cancelling keeps the message from every player.
				e.setCancelled(true);
				p.sendMessage(ChatColor.GRAY
						+ "["
						+ this.getDescription().getName()
						+ ChatColor.DARK_RED
						+ ChatColor.GRAY
						+ "]: "
						+ ChatColor.RED
						+ "Please do not Curse!");
				// Stopping at the first match sends the warning once, even if the message has
				// several listed words.
				break;
			}
		}
	}

	@Override
	public boolean onCommand(CommandSender sender, Command cmd, String label,
			String[] args) {
		// Console and other non-player senders match no branch and reach the final false.
		if (cmd.getName().equalsIgnoreCase("about") && sender instanceof Player) {
			Player p = (Player) sender;
			p.sendMessage(ChatColor.GREEN
					+ " Has Multiple commands such as /mfly /unfly /about! We also implemented Anti Curse!");
			p.sendMessage(ChatColor.DARK_PURPLE + "Authors: "
					+ getDescription().getAuthors());
			p.sendMessage(ChatColor.DARK_PURPLE + "Version: "
					+ getDescription().getVersion());
			p.sendMessage(ChatColor.DARK_PURPLE + "Commands: "
					+ getDescription().getCommands());
			return true;
		}
		if(cmd.getName().equalsIgnoreCase("mfly") && sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("commandsplus.fly")) {
				p.setAllowFlight(true);
				p.sendMessage(ChatColor.GRAY
						+ "Fly set to "
						+ ChatColor.DARK_GRAY
						+ "enabled "
						+ ChatColor.GRAY
						+ "for "
						+ p.getName());
				return true;
			}
		}
		else if(cmd.getName().equalsIgnoreCase("unfly") && sender instanceof Player) {
			Player p = (Player) sender;
			if(p.hasPermission("commandsplus.unfly")) {
				p.setAllowFlight(false);
				p.sendMessage(ChatColor.GRAY
						+ "Fly set to "
						+ ChatColor.DARK_GRAY
						+ "disabled "
						+ ChatColor.GRAY
						+ "for "
						+ p.getName());
				return true;
			}
			return false;
		}
		// A /mfly sender without the permission also ends here; Bukkit treats false as misuse and
		// shows the command's usage.
		return false;
	}
}
