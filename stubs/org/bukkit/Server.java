// Stand-in for a Bukkit server: it loads the plugin that plugin.yml names and runs its console.
package org.bukkit;

import java.io.File;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;
import java.util.Scanner;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.entity.Player;
import org.bukkit.plugin.java.JavaPlugin;
import org.yaml.snakeyaml.Yaml;

public class Server {
    private World world = new World("world");
    public Player player = new Player(new Location(world, 0, 64, 0, 0, 0));
    private CommandSender console = new CommandSender() {
        public void sendMessage(String message) {
            System.out.println(message);
        }

        public boolean hasPermission(String name) {
            return true;
        }
    };
    private Map<String, Command> commands = new HashMap<>();
    private JavaPlugin plugin;

    public Server(File pluginsFolder) throws Exception {
        Map<String, Object> description = new Yaml().load(getClass().getResourceAsStream("/plugin.yml"));
        for (Object name : ((Map<?, ?>) description.get("commands")).keySet()) commands.put((String) name, new Command());
        plugin = (JavaPlugin) Class.forName((String) description.get("main")).getDeclaredConstructor().newInstance();
        plugin.init(this, new File(pluginsFolder, (String) description.get("name")), commands);
        plugin.onEnable();
    }

    /**
     * This stub has only the one world named "world", while a Bukkit server can have several
     * worlds loaded.
     */
    public World getWorld(String name) {
        return world.getName().equals(name) ? world : null;
    }

    /**
     * Unlike a Bukkit server, the stub decides the sender by a leading slash (the one player) or
     * its absence (the console), and it handles op, deop, tp and stop itself instead of passing
     * them to the plugin.
     */
    public boolean run(String line) {
        String[] words = line.trim().split(" +");
        CommandSender sender = line.startsWith("/") ? player : console;
        String label = words[0].replaceFirst("^/", "");
        try {
            if (line.equals("stop")) {
                plugin.onDisable();
                return false;
            } else if (line.equals("op") || line.equals("deop")) {
                player.op = line.equals("op");
            } else if (line.startsWith("tp ")) {
                player.teleport(new Location(world, Double.parseDouble(words[1]), Double.parseDouble(words[2]), Double.parseDouble(words[3]), 0, 0));
            } else if (commands.containsKey(label)) {
                commands.get(label).execute(sender, label, Arrays.copyOfRange(words, 1, words.length));
            } else {
                sender.sendMessage("Unknown command: " + label);
            }
        } catch (RuntimeException e) {
            sender.sendMessage("Internal error: " + e);
        }
        return true;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server(new File("plugins"));
        Scanner input = new Scanner(System.in);
        while (server.run(input.hasNextLine() ? input.nextLine() : "stop")) {
        }
    }
}
