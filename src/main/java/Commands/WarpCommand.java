/*
 * Teleports a player to a named warp saved by SetwarpCommand, and also serves as a reload command
 * and a warp lister. With one argument it either reloads the config (reload plus warp.admin) or,
 * for a Player holding warp.use.<name>, rebuilds a Location from the stored world, coordinates,
 * yaw and pitch and teleports there. With any other argument count it prints every warp name under
 * Config.Warps between separator lines, or a no-warps message.
 */
package Commands;

import JalroTec.Main.JalroTec_2;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.World;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class WarpCommand implements CommandExecutor {
    private JalroTec_2 plugin;

    public WarpCommand(JalroTec_2 plugin){
        this.plugin = plugin;
    }

    @Override
    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args){
        FileConfiguration fcfg = plugin.getConfig();

        if (args.length == 1) {
            // Reload is checked before any warp lookup, so for warp.admin holders the word reload
            // always reloads; for everyone else, reload falls through and is treated as a warp
            // name.
            if (sender.hasPermission("warp.admin") && args[0].equalsIgnoreCase("reload")){
                plugin.reloadConfig();
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&',"&cJalroTec has been reloaded!"));
                return false;
            }
            String warp_name = args[0];
            // Permission is per warp: /warp spawn, for example, needs warp.use.spawn.
            if (sender.hasPermission("warp.use." + warp_name) && sender instanceof Player) {
                Player p = (Player) sender;
                if(fcfg.contains("Config.Warps." + warp_name)){
                    World w = plugin.getServer().getWorld(fcfg.getString("Config.Warps."+warp_name+".World"));
                    // getString renders the stored number as text, which valueOf parses back; for
                    // example, 12.5 becomes the double 12.5.
                    double x = Double.valueOf(fcfg.getString("Config.Warps."+warp_name+".Warp-X"));
                    double y = Double.valueOf(fcfg.getString("Config.Warps."+warp_name+".Warp-Y"));
                    double z = Double.valueOf(fcfg.getString("Config.Warps."+warp_name+".Warp-Z"));
                    float yaw = Float.valueOf(fcfg.getString("Config.Warps."+warp_name+".Warp-YAW"));
                    float pitch = Float.valueOf(fcfg.getString("Config.Warps."+warp_name+".Warp-PITCH"));
                    Location tp_to_warp = new Location(w, x,y,z,yaw,pitch);
                    p.teleport(tp_to_warp);
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.warptp-message").replaceAll("%warp%", warp_name)));
                }else {
                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.warp-not-exist").replaceAll("%warp%", warp_name)));
                }
            }else {
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.no-permissions")));
            }
        }else {
            // getKeys(false) lists only direct children, so each key is one warp name rather than
            // its World or Warp-X entries.
            if(fcfg.getConfigurationSection("Config.Warps").getKeys(false).isEmpty()) {
                sender.sendMessage("§c§l-----------------");
                // Here %warp% is replaced by the message's own config path, not by a warp name.
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.no-warps").replaceAll("%warp%", "Config.no-warps")));
                sender.sendMessage("§c§l-----------------");
            } else {
                sender.sendMessage("§c§l-----------------");
                sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.warplist-message").replaceAll("%warp%", "Config.warplist-message")));
                for (String key: plugin.getConfig().getConfigurationSection("Config.Warps").getKeys(false)){
                    sender.sendMessage("§8§l" + key);
                }
                sender.sendMessage("§c§l-----------------");
            }
        }
        return true;
    }
}
