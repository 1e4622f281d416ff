// Stand-in for Bukkit's Bukkit, and a console server: its own plug-in manager and scheduler.
package org.bukkit;

import java.io.*;
import java.util.*;
import java.util.concurrent.*;

import org.bukkit.command.Command;
import org.bukkit.entity.Player;
import org.bukkit.event.Listener;
import org.bukkit.plugin.java.JavaPlugin;

public class Bukkit {
    private static Bukkit server;
    public final JavaPlugin plugin;
    private final String yml;
    private final Map<String, Player> players = new HashMap<>();
    private final Map<Long, List<Runnable>> tasks = new HashMap<>();
    private long tick;
    private int joined;

    public Bukkit() throws Exception {
        server = this;
        yml = new String(Bukkit.class.getResourceAsStream("/plugin.yml").readAllBytes());
        plugin = (JavaPlugin) Class.forName(yml.replaceAll("(?s).*main: *(\\S+).*", "$1")).getDeclaredConstructor().newInstance();
        plugin.onEnable();
    }

    public static Bukkit getScheduler() {
        return server;
    }

    public static Player getPlayer(String name) {
        return server.players.get(name);
    }

    public Bukkit getPluginManager() {
        return this;
    }

    /**
     * Registers nothing in this stub, unlike Bukkit, which calls the listener's event handlers.
     */
    public void registerEvents(Listener listener, JavaPlugin plugin) {
    }

    /**
     * Returns no task handle in this stub, unlike Bukkit's scheduler; the task waits in a map
     * under the tick it is due.
     */
    public void runTaskLater(JavaPlugin plugin, Runnable task, long ticks) {
        tasks.computeIfAbsent(tick + ticks, t -> new ArrayList<>()).add(task);
    }

    public void tick() {
        tasks.getOrDefault(++tick, List.of()).forEach(Runnable::run);
    }

    public void handle(String line) {
        String[] words = line.split(" ");
        Player player = players.get(words[0]);
        if (line.matches("join \\S+")) {
            players.put(words[1], new Player(words[1], new Location(10 * joined++)));
            System.out.println(words[1] + " joined at " + players.get(words[1]).getLocation());
        } else if (line.matches("quit \\S+")) {
            players.remove(words[1]);
        } else if (player != null && words.length > 1 && yml.contains("\n  " + words[1] + ":\n")) {
            plugin.onCommand(player, new Command(), words[1], Arrays.copyOfRange(words, 2, words.length));
        }
    }

    public static void main(String[] args) throws Exception {
        Bukkit server = new Bukkit();
        var thread = Executors.newSingleThreadScheduledExecutor();
        thread.scheduleAtFixedRate(server::tick, 50, 50, TimeUnit.MILLISECONDS);
        new BufferedReader(new InputStreamReader(System.in)).lines().takeWhile(line -> !line.equals("stop"))
                .forEach(line -> thread.execute(() -> server.handle(line)));
        thread.submit(server.plugin::onDisable).get();
        thread.shutdownNow();
    }
}
