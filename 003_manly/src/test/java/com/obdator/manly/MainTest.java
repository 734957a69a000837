/*
 * Runs the plug-in in target/classes through Bukkit.main, with player Steve typing the given lines
 * and holding the given permissions, and compares what was printed. It also calls two command
 * executors directly with a sender that is not a Player. The checks cover the enable message in
 * the Minecraft log, fly and unfly both needing commandsplus.fly, and the three game-mode commands
 * needing commandsplus.gm.
 */
package com.obdator.manly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.logging.Handler;
import java.util.logging.Logger;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.junit.Test;

import com.obdator.manly.commands.Commandfly;
import com.obdator.manly.commands.GMCommand;

public class MainTest {

	/**
	 * A static reference keeps this logger, and so the handler added to it, from being
	 * garbage-collected between lookups.
	 */
	static final Logger LOG = Logger.getLogger("Minecraft");

	static String run(String lines, String... permissions) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(("target/classes Steve " + String.join(" ", permissions)).split(" "));
		return out.toString();
	}

	@Test
	public void enableLogsAndHandsOnTheCommands() throws Exception {
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		Handler handler = new StreamHandler(log, new SimpleFormatter());
		LOG.addHandler(handler);
		// Empty output means /gamemodea returned true and sent nothing, since a false result would
		// have echoed /gamemodea.
		assertEquals("", run("/gamemodea\n"));
		// StreamHandler buffers its records, so the log text is only in the stream after flush.
		handler.flush();
		assertTrue(log.toString().contains("COMMANDSPLUS HAS BEEN ENABLED!"));
	}

	@Test
	public void flyAndUnflyNeedCommandsplusFly() throws Exception {
		assertEquals("Set fly enabled.\nSteve may fly: true\nSet fly disabled..\nSteve may fly: false\n",
				run("/fly\n/unfly\n", "commandsplus.fly"));
		String refused = "You do not have access to preform a CommandsPlus Command.\n";
		// Each command is refused separately, giving the same line twice.
		assertEquals(refused + refused, run("/fly\n/unfly\n"));
		// A sender that is not a Player makes the executor return false.
		assertFalse(new Command("fly", new Commandfly(null)).execute(new CommandSender() {}, "fly", new String[0]));
	}

	@Test
	public void gamemodesNeedCommandsplusGm() throws Exception {
		assertEquals("Set gamemode creative.\nSteve game mode: CREATIVE\nSet gamemode survival.\nSteve game mode: SURVIVAL\n"
				+ "Set gamemode adventure.\nSteve game mode: ADVENTURE\n", run("/gamemodec\n/gamemodes\n/gamemodea\n", "commandsplus.gm"));
		// Without commandsplus.gm the command prints nothing, unlike fly, which sends a refusal.
		assertEquals("", run("/gamemodec\n"));
		assertFalse(new Command("gamemodec", new GMCommand(null)).execute(new CommandSender() {}, "gamemodec", new String[0]));
	}
}
