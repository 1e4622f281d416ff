// Stand-in for Bukkit's Player.
package org.bukkit.entity;

import org.bukkit.*;
import org.bukkit.command.CommandSender;

public class Player extends CommandSender {
    private final String name;
    private Location location;

    public Player(String name, Location location) {
        this.name = name;
        this.location = location;
    }

    public void sendMessage(String message) {
        System.out.println("[" + name + "] " + message);
    }

    public String getName() {
        return name;
    }

    public boolean isOnline() {
        return Bukkit.getPlayer(name) == this;
    }

    public Location getLocation() {
        return location;
    }

    /**
     * Returns nothing in this stub, unlike Bukkit, whose teleport returns whether it succeeded.
     */
    public void teleport(Location location) {
        this.location = location;
        System.out.println(name + " teleported to " + location);
    }
}
