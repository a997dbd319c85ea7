// Stand-in for Bukkit's CommandSender: keeps and prints each message.
package org.bukkit.command;

import java.util.*;

public class CommandSender {
    private final String name;
    private final List<String> permissions;
    public final List<String> messages = new ArrayList<>();

    public CommandSender(String name, String... permissions) {
        this.name = name;
        this.permissions = List.of(permissions);
    }

    public String getName() { return name; }

    /**
     * Only listed permissions count here, whereas Bukkit also applies operator status and
     * permission defaults.
     */
    public boolean hasPermission(String permission) { return permissions.contains(permission); }

    public void sendMessage(String message) {
        String text = message.replaceAll("\u00a7.", "");
        messages.add(text);
        System.out.println(name + ": " + text);
    }
}
