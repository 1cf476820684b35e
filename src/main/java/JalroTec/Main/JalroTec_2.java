/*
 * Acts as the Bukkit entry point. On enable it binds the warp, setwarp and delwarp commands to
 * their executors, each of which shares this plugin's config, then writes a default config.yml if
 * none exists yet.
 */
package JalroTec.Main;

import Commands.SetwarpCommand;
import Commands.WarpCommand;
import Commands.removewarpCommand;

import java.io.File;

import org.bukkit.plugin.java.JavaPlugin;

public class JalroTec_2 extends JavaPlugin {
    public String FileConfig;
    @Override
    public void onEnable() {
        System.out.println("WarpPlus has been Enabled");
        System.out.println("WarpPlus has been Enabled");
        System.out.println("WarpPlus has been Enabled");
        System.out.println("WarpPlus has been Enabled");
        regcomand();
        registerConfig();
    }

    @Override
    public void onDisable() {
        System.out.println("WarpPlus has been Disabled");
        System.out.println("WarpPlus has been Disabled");
        System.out.println("WarpPlus has been Disabled");
        System.out.println("WarpPlus has been Disabled");
    }

    //This method is for creating your default config
    public void registerConfig() {
        File config = new File(this.getDataFolder(), "config.yml");
        FileConfig = config.getPath();
        // This runs only on first start: copyDefaults(true) pulls in the defaults from the
        // config.yml bundled with the plugin so that saveConfig writes them out, and later starts
        // keep the file's own edits.
        if (!config.exists()) {
            this.getConfig().options().copyDefaults(true);
            saveConfig();
        }
    }

    public void regcomand(){
        getCommand("warp").setExecutor(new WarpCommand(this));
        getCommand("setwarp").setExecutor(new SetwarpCommand(this));
        getCommand("delwarp").setExecutor(new removewarpCommand(this));
    }
}
