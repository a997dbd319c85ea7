/*
 * Handles a player command that sets flight speed, dividing the user's number by ten before
 * passing it to Bukkit. With two arguments the first names an online target and the second is the
 * speed; with one argument the sender's own speed is set; with none it is reset to 0.1.
 */
package eu.briremex.fly.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class SpeedCommand implements CommandExecutor {
    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {
            Player target = (Player) sender;
            // Only two or more arguments select a target; a single argument is read as a speed for
            // the sender.
            if (args.length > 1) {
            target = Bukkit.getPlayer(args[0]);
                if (target == null) {
                    sender.sendMessage(ChatColor.DARK_RED + "The targeted player has to exist and be online!");
                    return true;
                }
            }
            // The speed argument is given in tenths of Bukkit's fly speed
            try {
                if (!sender.hasPermission("fly.speed")) {
                    sender.sendMessage(ChatColor.DARK_RED + "You don't have the required permission to perform this command!");
                    return true;
                } else if (args.length > 1) {
                    // For example "5" becomes 0.5f, while "15" becomes 1.5f, which Bukkit rejects
                    // as outside -1 to 1 with an IllegalArgumentException.
                    target.setFlySpeed(Float.parseFloat(args[1])/10);
                    sender.sendMessage(ChatColor.AQUA + "Flying speed of " + ChatColor.GOLD + target.getName() + ChatColor.AQUA + " was set to: " + ChatColor.GOLD + args[1]);
                    if (sender != target) target.sendMessage(ChatColor.AQUA + "Flying speed of " + ChatColor.GOLD + target.getName() + ChatColor.AQUA + " was set to: " + ChatColor.GOLD + args[1]);
                } else if (args.length == 1) {
                    target.setFlySpeed(Float.parseFloat(args[0])/10);
                    target.sendMessage(ChatColor.AQUA + "Flying speed of " + ChatColor.GOLD + target.getName() + ChatColor.AQUA + " was set to: " + ChatColor.GOLD + args[0]);
                } else if (args.length == 0) {
                    target.setFlySpeed(0.1f);
                    target.sendMessage(ChatColor.AQUA + "Flying speed of " + ChatColor.GOLD + target.getName() + ChatColor.AQUA + " was normalized");
                }
            } catch (IllegalArgumentException e) {
                // Reached both for a non-numeric speed, since NumberFormatException extends
                // IllegalArgumentException, and for an out-of-range value rejected by setFlySpeed.
                sender.sendMessage(ChatColor.DARK_RED + "The speed has to be a number from -10 to 10!");
            }
            return true;
        } else if (!(sender instanceof Player)) {
            sender.sendMessage(ChatColor.DARK_RED + "You have to be a Player to use this command");
            return true;
        }
        return false;
    }
}
