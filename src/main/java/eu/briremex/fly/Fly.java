/*
 * Hooks the fly and speed commands declared in plugin.yml to their executors when the server
 * enables the plugin.
 */
package eu.briremex.fly;

import eu.briremex.fly.commands.FlyCommand;
import eu.briremex.fly.commands.SpeedCommand;
import org.bukkit.plugin.java.JavaPlugin;

public class Fly extends JavaPlugin {

    @Override
    public void onEnable() {
        getCommand("fly").setExecutor(new FlyCommand());
        getCommand("speed").setExecutor(new SpeedCommand());
    }
}
