// Stand-in for the Bukkit server.
package org.bukkit;

import java.io.File;
import java.net.URL;
import java.net.URLClassLoader;
import java.util.ArrayList;
import java.util.List;
import java.util.Scanner;

import org.bukkit.entity.Player;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

public class Server
{
    PluginManager pluginManager = new PluginManager();

    public PluginManager getPluginManager() {
        return pluginManager;
    }

    /**
     * Bukkit's Server is an interface with no such method; here each call fires a join event for a
     * new player in a world at the given time.
     */
    public String join(long time, boolean playedBefore) throws Exception {
        Player player = new Player(new World(time), playedBefore);
        pluginManager.callEvent(new PlayerJoinEvent(player));
        return "was sent " + player.messages + " and holds " + player.getInventory().items;
    }

    public static void main(String[] args) throws Exception {
        Server server = new Server();
        File pluginsFolder = new File("plugins");
        pluginsFolder.mkdirs();
        List<JavaPlugin> plugins = new ArrayList<>();
        for (File jar : pluginsFolder.listFiles((folder, name) -> name.endsWith(".jar"))) {
            plugins.add(JavaPlugin.load(new URLClassLoader(new URL[] {jar.toURI().toURL()}), server, pluginsFolder));
        }
        Scanner console = new Scanner(System.in);
        String line;
        while (console.hasNextLine() && !(line = console.nextLine().trim()).equals("stop")) {
            if (line.matches("join \\S+ \\d{1,9}( returning)?")) {
                String[] words = line.split(" ");
                System.out.println(words[1] + " " + server.join(Long.parseLong(words[2]), words.length == 4));
            } else {
                System.out.println("Usage: join <name> <time> [returning]");
            }
        }
        for (JavaPlugin plugin : plugins) {
            plugin.onDisable();
        }
        System.out.println("Server stopped.");
    }
}
