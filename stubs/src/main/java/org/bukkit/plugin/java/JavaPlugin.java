// Stand-in for Bukkit's JavaPlugin.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.*;

public abstract class JavaPlugin {
    /**
     * Abstract in this stub; Bukkit's JavaPlugin gives an empty default.
     */
    public abstract void onEnable();

    public abstract void onDisable();

    public abstract boolean onCommand(CommandSender sender, Command command, String alias, String[] args);

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public Bukkit getServer() {
        return Bukkit.getScheduler();
    }
}
