// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import org.bukkit.Bukkit;
import org.bukkit.command.PluginCommand;

public abstract class JavaPlugin {
    public void onEnable() {}

    /**
     * Returns any loaded command by name, whereas Bukkit's returns only this plugin's own
     * commands.
     */
    public PluginCommand getCommand(String name) { return Bukkit.server.getPluginCommand(name); }
}
