// Stand-in for the Bukkit API: chat colours, each the section sign and its code.
package org.bukkit;

public enum ChatColor {
	GRAY('7'), DARK_GRAY('8'), DARK_RED('4'), RED('c'), GREEN('a'), DARK_PURPLE('5');

	private final char code;

	ChatColor(char code) {
		this.code = code;
	}

	@Override
	public String toString() {
		return "\u00a7" + code;
	}
}
