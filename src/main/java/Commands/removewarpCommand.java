/*
 * Deletes a saved warp. A Player holding warp.del who names exactly one warp has the whole
 * Config.Warps.<name> section removed and the config saved, then gets the delete message with
 * %warp% filled in.
 */
package Commands;

import JalroTec.Main.JalroTec_2;

import org.bukkit.ChatColor;
import org.bukkit.command.Command;
import org.bukkit.command.CommandExecutor;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.entity.Player;

public class removewarpCommand implements CommandExecutor {
    private JalroTec_2 plugin;

    public removewarpCommand(JalroTec_2 plugin){
        this.plugin = plugin;
    }
    @Override


    public boolean onCommand(CommandSender sender, Command comando, String label, String[] args) {
        FileConfiguration fcfg = plugin.getConfig();
        if (sender.hasPermission("warp.del") && sender instanceof Player){
            Player p = (Player) sender;

            if (args.length == 1){
                String warp_name = args[0];

                // The not-found reply is skipped when the name exists or is reload, so /delwarp
                // reload goes on to the delete branch whether or not such a warp is stored.
                if(!fcfg.contains("Config.Warps." + warp_name) && !(args[0].equalsIgnoreCase("reload"))){

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.warp-not-exist").replaceAll("%warp%", warp_name)));

                }else {
                    // Setting the path to null drops the section together with all six keys that
                    // SetwarpCommand wrote.
                    plugin.getConfig().set("Config.Warps."+warp_name, null);

                    plugin.saveConfig();

                    p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.delwarp-message").replaceAll("%warp%", warp_name)));

                }

            }else{
                p.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.bad-command-delwarp")));
            }
        }else{
            sender.sendMessage(ChatColor.translateAlternateColorCodes('&', fcfg.getString("Config.no-permissions")));
        }


        return false;
    }
}
