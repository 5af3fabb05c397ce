// Bukkit API stand-in
package org.bukkit;

public class ChatColor {

	public static final String BLUE = "\u00a79", GRAY = "\u00a77", YELLOW = "\u00a7e";
}
