/*
 * Plugin entry point that logs an enable message, then binds fly and unfly to Commandfly and the
 * three gamemode commands to GMCommand, each with a fresh executor holding this plugin.
 */
package com.obdator.manly;

import com.obdator.manly.commands.Commandfly;
import com.obdator.manly.commands.GMCommand;

import org.bukkit.Bukkit;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {

    @Override
    public void onEnable() {
        Bukkit.getServer().getLogger().info("COMMANDSPLUS HAS BEEN ENABLED!");
        // getCommand returns null for a name missing from plugin.yml, so every name here must be
        // declared there or enabling fails.
        getCommand("fly").setExecutor(new Commandfly(this));
        getCommand("unfly").setExecutor(new Commandfly(this));
        getCommand("gamemodec").setExecutor(new GMCommand(this));
        getCommand("gamemodes").setExecutor(new GMCommand(this));
        getCommand("gamemodea").setExecutor(new GMCommand(this));
    }

    @Override
    public void onDisable() {
    }

}
