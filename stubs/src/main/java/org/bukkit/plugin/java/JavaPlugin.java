// Stand-in for Bukkit's JavaPlugin: the hooks the server calls, its logger and the server.
package org.bukkit.plugin.java;

import java.util.logging.Logger;

import org.bukkit.Bukkit;
import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;

public class JavaPlugin {
    public void onEnable() {
    }

    public void onDisable() {
    }

    public boolean onCommand(CommandSender sender, Command command, String alias, String[] args) {
        return false;
    }

    public Logger getLogger() {
        return Logger.getLogger(getClass().getName());
    }

    public Bukkit getServer() {
        return Bukkit.getScheduler();
    }
}
