/*
 * Handles a player command that toggles whether a player may fly: the sender, or an online player
 * named in the first argument. The target is resolved first, then the sender's fly.fly permission
 * is checked, and the target's current allow-flight flag is flipped. The sender gets a
 * confirmation, and the target gets a notice too when it is someone else.
 */
package eu.briremex.fly.commands;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;

public class FlyCommand implements CommandExecutor {

    @Override
    public boolean onCommand(CommandSender sender, Command command, String label, String[] args) {
        if (sender instanceof Player) {

            Player target = (Player) sender;
            if (args.length > 0) {
                target = Bukkit.getPlayer(args[0]);
                // The name lookup runs before the permission check, so a sender without fly.fly
                // who names an offline player gets the not-online message rather than the
                // permission one.
                if (target == null) {
                    sender.sendMessage(ChatColor.DARK_RED + "The targeted player has to exist and be online!");
                    return true;
                }
            }
            if (!sender.hasPermission("fly.fly")) {
                sender.sendMessage(ChatColor.DARK_RED + "You don't have the required permission to perform this command!");
                return true;
            } else if (!target.getAllowFlight()) {
                target.setAllowFlight(true);
                sender.sendMessage(ChatColor.AQUA + "Flying was enabled for: "+ChatColor.GOLD+target.getName());
                if (sender != target) target.sendMessage(ChatColor.AQUA + "You may now fly");
                return true;
            } else if (target.getAllowFlight()) {
                target.setAllowFlight(false);
                sender.sendMessage(ChatColor.AQUA + "Flying was disabled for: "+ChatColor.GOLD+target.getName());
                if (sender != target) target.sendMessage(ChatColor.AQUA + "You may no longer fly");
                return true;
            }
        } else {
            sender.sendMessage(ChatColor.DARK_RED + "You have to be a Player to use this command");
            return true;
        }
        return false;
    }
}
