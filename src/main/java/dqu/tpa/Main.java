/*
 * Handles teleport requests between players. /tpa stores a pending request keyed by the target and
 * starts a 15-second expiry timer. /tpaccept teleports the requester to the target and clears the
 * entry. The timers map keeps the newest expiry task per target, so an older timer cannot expire a
 * newer request.
 */
package dqu.tpa;

import java.util.HashMap;

import org.bukkit.Bukkit;
import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Main extends JavaPlugin implements Listener {
    /**
     * Key is the player who must accept; the value is the player asking to teleport.
     */
    public HashMap<Player, Player> requests = new HashMap<>();
    /**
     * Holds the latest expiry task for each target; the task compares itself to this entry by
     * identity to skip stale runs.
     */
    public HashMap<Player, Runnable> timers = new HashMap<>();

    @Override
    public void onEnable() {
        getServer().getPluginManager().registerEvents(this, this);
        getLogger().info("Plugin has been enabled!");
    }

    @Override
    public void onDisable() {
        getLogger().info("Plugin has been disabled!");
    }

    /**
     * The initializer block puts the task in timers when it is constructed, before scheduling.
     * This replaces any earlier task for the same target.
     */
    public void timerStart(Player target, Player player) {
        // The delay is 20 * 15 = 300 ticks, which is 15 seconds at the nominal 20 ticks per
        // second.
        Bukkit.getScheduler().runTaskLater(this, new Runnable() {
            { timers.put(target, this); }

            @Override
            public void run() {
                // Only expire the request this timer was started for
                if (timers.get(target) == this && requests.remove(target, player)) {
                    target.sendMessage(ChatColor.GOLD + "Request from " + player.getName() + " is timed out.");
                    player.sendMessage(ChatColor.GOLD + "Your request to " + target.getName() + " is timed out.");
                }
            }
        }, 20 * 15);

    }

    @Override
    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        // Matches on the alias typed. A non-player sender gets no reply, and every path returns
        // true.
        if (alias.equalsIgnoreCase("tpa") && sender instanceof Player) {
            Player player = (Player) sender;
            if (args.length == 0) {
                player.sendMessage(ChatColor.RED + "Please, enter some arguments: /tpa <player>");
                return true;
            }
            Player target = Bukkit.getPlayer(args[0]);
            if (target != null && target.isOnline()) {
                // Only one pending request is allowed per target, until it is accepted or times
                // out.
                if (requests.containsKey(target)) {
                    player.sendMessage(ChatColor.RED + "That player already has pending requests. Please wait a bit.");
                    return true;
                }
                requests.put(target, player);
                timerStart(target, player);
                player.sendMessage(ChatColor.GOLD + "Successfuly sent a teleport request to " + target.getName());
                target.sendMessage(ChatColor.GOLD + "You have a teleport request from " + player.getName() + " ! Type /tpaccept to accept it.");
            } else {
                player.sendMessage(ChatColor.RED + "Target player is not online.");
            }
            return true;
        } else if (alias.equalsIgnoreCase("tpaccept") && sender instanceof Player) {
            Player target = (Player) sender;
            if (requests.containsKey(target)) {
                Player player = requests.get(target);
                // Either way the entry is removed, so the target can receive new requests.
                if (player != null && player.isOnline()) {
                    player.teleport(target.getLocation());
                    requests.remove(target);
                    player.sendMessage(ChatColor.GOLD + "Teleporting you to " + target.getName());
                    target.sendMessage(ChatColor.GOLD + "Teleporting " + player.getName() + " to you!");
                } else {
                    target.sendMessage(ChatColor.RED + "The sender of request has left the game.");
                    requests.remove(target);
                }
            } else{
                target.sendMessage(ChatColor.RED + "You do not have any requests.");
            }
        }
        return true;
    }
}
