/*
 * Handles the set-warp command. A player holding warp.set who gives exactly one name has their
 * current world, coordinates, yaw and pitch written under Config.Warps.<name> in the plugin
 * config, which is then saved to disk. Replies come from message templates in the same config,
 * with %warp% replaced by the name and &-codes turned into colours. WarpCommand reads these same
 * keys back to teleport.
 */
package Commands;

import JalroTec.Main.JalroTec_2;

import org.bukkit.ChatColor;
import org.bukkit.Location;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class SetwarpCommand implements CommandExecutor {
    private JalroTec_2 plugin;

    public SetwarpCommand(JalroTec_2 plugin){
        this.plugin = plugin;
    }
    @Override


    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
        FileConfiguration fcfg = plugin.getConfig();
        // The sender needs both the permission and to be a Player, since the warp location is
        // taken from the sender; a console sender gets the no-permissions reply even if it holds
        // warp.set.
        if (sender.hasPermission("warp.set") && sender instanceof Player){
            Player p = (Player) sender;

            if (args.length == 1){
                String warp_name = args[0];

                // An existing name is never overwritten, and reload is refused as a name because
                // WarpCommand treats /warp reload as a config reload for warp.admin holders.
                if(fcfg.contains("Config.Warps." + warp_name) || args[0].equalsIgnoreCase("reload")){

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.warp-exist").replaceAll("%warp%", warp_name)));

                }else {
                    Location tp_loc = p.getLocation();

                    String world = tp_loc.getWorld().getName();
                    double X = tp_loc.getX();
                    double Y = tp_loc.getY();
                    double Z = tp_loc.getZ();
                    float Yaw = tp_loc.getYaw();
                    float Pitch = tp_loc.getPitch();

                    fcfg.set("Config.Warps." + warp_name + ".World", world);
                    fcfg.set("Config.Warps." + warp_name + ".Warp-X", X);
                    fcfg.set("Config.Warps." + warp_name + ".Warp-Y", Y);
                    fcfg.set("Config.Warps." + warp_name + ".Warp-Z", Z);
                    fcfg.set("Config.Warps." + warp_name + ".Warp-YAW", Yaw);
                    fcfg.set("Config.Warps." + warp_name + ".Warp-PITCH", Pitch);
                    plugin.saveConfig();

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.setwarp-message").replaceAll("%warp%", warp_name)));

                }

            }else{
                // Zero arguments, or two or more, get the usage hint; for example /setwarp spawn
                // two is rejected.
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.bad-command-setwarp")));
            }
        }else{
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.no-permissions")));
        }


        return false;
    }
}
