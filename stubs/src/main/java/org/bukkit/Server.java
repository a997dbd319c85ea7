// Stand-in for a Bukkit server: loads a plugin by its plugin.yml, then runs lines of
// "join NAME [PERMISSION...]" or "NAME|console COMMAND [ARGS...]".
package org.bukkit;

import java.io.*;
import java.net.*;
import java.util.*;
import org.bukkit.command.CommandSender;
import org.bukkit.command.PluginCommand;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private final Map<String, PluginCommand> commands = new HashMap<>();
    private final Map<String, Player> players = new HashMap<>();
    public final CommandSender console = new CommandSender("console");

    public Server(ClassLoader loader) throws Exception {
        Bukkit.server = this;
        Map<String, Map<String, ?>> description = new Yaml().load(loader.getResourceAsStream("plugin.yml"));
        description.get("commands").keySet().forEach(name -> commands.put(name, new PluginCommand()));
        ((JavaPlugin) loader.loadClass(String.valueOf(description.get("main"))).getDeclaredConstructor().newInstance()).onEnable();
    }

    public PluginCommand getPluginCommand(String name) { return commands.get(name); }

    /**
     * Exact, case-sensitive lookup, whereas Bukkit's getPlayer also accepts a unique name prefix.
     */
    public Player getPlayer(String name) { return players.get(name); }

    public void run(String line) {
        String[] words = line.split(" +");
        String[] rest = Arrays.copyOfRange(words, 2, words.length);
        if (words[0].equals("join")) {
            players.put(words[1], new Player(words[1], rest));
        } else {
            commands.get(words[1]).execute(words[0].equals("console") ? console : players.get(words[0]), words[1], rest);
        }
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new URLClassLoader(new URL[] {new File(args[0]).toURI().toURL()}, Server.class.getClassLoader()));
        new BufferedReader(new InputStreamReader(System.in)).lines().forEach(server::run);
    }
}
