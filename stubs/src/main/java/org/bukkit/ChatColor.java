// Stand-in for Bukkit's ChatColor.
package org.bukkit;

public final class ChatColor {
    public static final String DARK_RED = "\u00a74", AQUA = "\u00a7b", GOLD = "\u00a76";
}
