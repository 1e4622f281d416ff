// Stand-in for Bukkit's Bukkit, and for the server itself: its plug-in manager and scheduler at once.
package org.bukkit;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick;

    public static Bukkit getScheduler() {
        return server;
    }

    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    public Bukkit getPluginManager() {
        return this;
    }

    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
        tasks.computeIfAbsent(tick + ticks, t -> new ArrayList<>()).add(task);
    }
}
