/*
 * Runs the WarpPlus plugin end to end through the stub Server and checks what it prints to
 * standard output. Each test passes console lines to run. A line with a leading slash is sent by
 * the player, a bare line by the console, and "op" gives the player every permission. One Server
 * serves all run calls in a test until the field is cleared, so warps and op status carry over
 * between calls.
 */
package JalroTec.Main;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class WarpPlusTest {
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();
    /**
     * Null at the start of each test; setting it back to null makes the next run build a new
     * server, which enables the plugin again and rereads config.yml from disk.
     */
    private Server server;

    /**
     * Swaps System.out for a UTF-8 buffer so that all server and player output is captured, and
     * restores the real console in finally even if a line throws; with no lines it only starts the
     * server.
     */
    private String run(String... lines) throws Exception {
        PrintStream console = System.out;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        System.setOut(new PrintStream(out, true, "UTF-8"));
        try {
            // Building the server enables the plugin, so the enable messages appear only in the
            // output of a test's first run.
            if (server == null) server = new Server(plugins.getRoot());
            for (String line : lines) server.run(line);
        } finally {
            System.setOut(console);
        }
        return out.toString("UTF-8");
    }

    private Path config() {
        // The stub Server gives the plugin a data folder named after the name in plugin.yml, so
        // this path assumes that name is WarpPlus.
        return plugins.getRoot().toPath().resolve("WarpPlus/config.yml");
    }

    @Test
    public void enablingWritesTheDefaultConfig() throws Exception {
        assertTrue(run().contains("WarpPlus has been Enabled"));
        assertTrue(Files.readString(config()).contains("  no-warps: '&cThere are no warps.'\n  Warps: {}\n"));
    }

    @Test
    public void setwarpSavesWhereThePlayerStands() throws Exception {
        assertTrue(run("op", "tp 1.5 70 -3", "/setwarp home").endsWith("[Steve] §aWarp home has been set.\n"));
        // Forces a fresh server, so the warp can only come back from the saved config file and not
        // from memory.
        server = null;
        // op is given again because the new server's player starts without it.
        assertTrue(run("op", "/warp home").contains("Steve is now at world 1.5 70.0 -3.0"));
    }

    @Test
    public void warpTeleportsToTheSavedPlace() throws Exception {
        String out = run("op", "/setwarp home", "tp 9 9 9", "/warp home");
        // The player starts at 0 64 0, so after the tp away only the warp saved at the start can
        // bring them back there.
        assertTrue(out.endsWith("Steve is now at world 0.0 64.0 0.0\n[Steve] §aTeleported to home.\n"));
    }

    @Test
    public void warpListsTheWarps() throws Exception {
        // A bare "warp" comes from the console, which needs no op.
        assertTrue(run("warp").contains("§cThere are no warps."));
        assertTrue(run("op", "/setwarp spawn", "/setwarp mine", "warp").contains("§6Warps:\n§8§lspawn\n§8§lmine\n"));
    }

    @Test
    public void warpReloadRereadsTheConfig() throws Exception {
        // Starts the server first so that the test's file write replaces the config the plugin
        // just wrote.
        run();
        Files.writeString(config(), "Config:\n  no-warps: Nothing here\n  Warps: {}\n");
        // The edited message is not shown yet, because the plugin still holds the config it loaded
        // at enable.
        assertTrue(run("warp").contains("There are no warps."));
        assertTrue(run("warp reload", "warp").contains("§cJalroTec has been reloaded!\n§c§l-----------------\nNothing here\n"));
    }

    @Test
    public void delwarpRemovesTheWarp() throws Exception {
        assertTrue(run("op", "/setwarp home", "/delwarp home").endsWith("§aWarp home has been removed.\n"));
        assertTrue(run("/warp home").contains("§cThe warp home does not exist."));
    }

    @Test
    public void refusesWithoutPermission() throws Exception {
        run();
        // The earlier run() keeps the enable output out of this capture, which lets the whole
        // output be compared: without op, each of the four player commands gets the same refusal.
        assertEquals("[Steve] §cYou do not have permission to do that.\n".repeat(4), run("/setwarp home", "/delwarp home", "/warp home", "/warp reload"));
        // The three bare console lines are expected to be refused, even though the console sender
        // grants every permission.
        assertTrue(run("op", "/setwarp home", "warp home", "setwarp a", "delwarp home").endsWith("\n" + "§cYou do not have permission to do that.\n".repeat(3)));
    }

    @Test
    public void refusesAWrongNumberOfArguments() throws Exception {
        String out = run("op", "/setwarp", "/setwarp a b", "/delwarp");
        // Both a missing name and two names give the setwarp usage.
        assertTrue(out.endsWith("[Steve] §cUsage: /setwarp <name>\n".repeat(2) + "[Steve] §cUsage: /delwarp <name>\n"));
    }

    @Test
    public void refusesWarpsThatExistOrDoNot() throws Exception {
        // "reload" is expected to count as an existing warp, so it cannot be used as a warp name.
        String out = run("op", "/setwarp home", "/setwarp home", "/setwarp reload", "/warp nowhere", "/delwarp nowhere");
        assertTrue(out.endsWith("home already exists.\n[Steve] §cThe warp reload already exists.\n"
                + "[Steve] §cThe warp nowhere does not exist.\n[Steve] §cThe warp nowhere does not exist.\n"));
    }
}
