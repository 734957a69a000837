/*
 * Runs the plug-in in target/classes through Bukkit.main, with player Steve typing the given
 * lines, and compares what was printed. The checks cover config.yml being written on enable and
 * read back after an edit, chat with listed words being warned and not echoed, the /anticurse
 * info, and /mfly and /unfly setting flight.
 */
package com.obdator.manly;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.PrintStream;
import java.nio.file.Files;

import org.bukkit.Bukkit;
import org.junit.Test;

public class AntiCurseTest {

	/**
	 * System.in and System.out stay replaced after the call, and Steve is given no permissions.
	 */
	static String run(String lines) throws Exception {
		ByteArrayOutputStream out = new ByteArrayOutputStream();
		System.setIn(new ByteArrayInputStream(lines.getBytes()));
		System.setOut(new PrintStream(out));
		Bukkit.main(new String[] { "target/classes", "Steve" });
		return out.toString();
	}

	@Test
	public void enableSavesConfigAndKeepsAnEditedOne() throws Exception {
		File config = new File("plugins/AntiCurse/config.yml");
		// Deleting first means exists() can only pass if enabling wrote the file.
		config.delete();
		run("");
		assertTrue(config.exists());
		// After this edit only hello is listed, so the warning in the next run proves the file on
		// disk is read.
		Files.writeString(config.toPath(), "Curse List: [hello]");
		assertEquals("[AntiCurse]: Please do not Curse!\n", run("hello\n"));
		config.delete();
	}

	@Test
	public void chatWithListedWordsIsWarnedOnceAndHeldBack() throws Exception {
		assertEquals("[AntiCurse]: Please do not Curse!\n<Steve> hello\n", run("damn you crap\nhello\n"));
	}

	@Test
	public void anticurseTellsAuthorsVersionAndCommands() throws Exception {
		assertTrue(run("/anticurse\n").endsWith("Authors: [obdator]\nVersion: 1.0\nCommands: {anticurse={}, mfly={}, unfly={}}\n"));
	}

	@Test
	public void mflyAndUnflySetFlight() throws Exception {
		assertEquals("Steve may fly: true\nFly set to enabled for Steve\nSteve may fly: false\nFly set to disabled for Steve\n", run("/mfly\n/unfly\n"));
	}
}
