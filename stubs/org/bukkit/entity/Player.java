// Stand-in for a Bukkit server.
package org.bukkit.entity;

import org.bukkit.Location;
import org.bukkit.command.CommandSender;

public class Player implements CommandSender {
    public boolean op;
    private Location location;

    public Player(Location location) {
        this.location = location;
    }

    public void sendMessage(String message) {
        System.out.println("[Steve] " + message);
    }

    /**
     * Any permission is granted only when op is set, and permission defaults are not consulted.
     */
    public boolean hasPermission(String name) {
        return op;
    }

    public Location getLocation() {
        return location;
    }

    public void teleport(Location location) {
        this.location = location;
        System.out.println("Steve is now at " + location.getWorld().getName() + " " + location.getX() + " " + location.getY() + " " + location.getZ());
    }
}
