package me.ryanhamshire.EveningWear;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.logging.Logger;

import org.bukkit.command.Command;
import org.bukkit.command.CommandSender;
import org.bukkit.configuration.file.FileConfiguration;
import org.bukkit.configuration.file.YamlConfiguration;
import org.bukkit.plugin.PluginManager;
import org.bukkit.plugin.java.JavaPlugin;

//extends JavaPlugin to make this plugin tell Bukkit that it exists
public class EveningWear extends JavaPlugin
{

    /**
     * Set in onEnable and read by PlayerEventHandler, so it is null until the plugin has been
     * enabled.
     */
    public static EveningWear instance;

    //for logging to the console and log file
    private static Logger log = Logger.getLogger("Minecraft");

    /**
     * Output messages to the console, prefixed with the plugin name.
     *
     * @param message the text to log
     */
    public static void AddLogEntry(String message) {
        EveningWear.log.info("EveningWear: " + message);
    }

    //fields from the config file
    //start times
    int config_nightStart;
    int config_dayStart;
    //kit settings
    String config_nightMessage;
    List<ItemSpecifier> config_nightKitContent;

    //on plugin enable, we load up the config and prepare the data structure used for the plugin

    @Override
    public void onEnable() {
        AddLogEntry("EveningWear enabled.");
        EveningWear.instance = this;

        this.getDataFolder().mkdirs();

        //these functions help define the config file (or read it if it already exists)
        File configFile = new File(this.getDataFolder().getPath() + File.separatorChar + "config.yml");
        FileConfiguration config = YamlConfiguration.loadConfiguration(configFile);

        //read in the start time configs
        this.config_nightStart = config.getInt("Night Start", 10000);
        // Each value read is written back so that missing keys appear with their defaults when the
        // file is saved below.
        config.set("Night Start", this.config_nightStart);

        this.config_dayStart = config.getInt("Day Start", 0);
        config.set("Day Start", this.config_dayStart);

        this.config_nightMessage = config.getString("Night Kit.Message To Send", "It's dangerous to go alone!  Take this.");
        config.set("Night Kit.Message To Send", this.config_nightMessage);
        List<String> nightItemSpecifiers;
        if (config.isList("Night Kit.Items")) {
            nightItemSpecifiers = config.getStringList("Night Kit.Items");
        } else {
            // Used when the key is absent or not a list, and then saved as the starting list.
            nightItemSpecifiers = Arrays.asList("268:0:1", "50:0:10", "271:0:1", "297:0:3");
        }
        config.set("Night Kit.Items", nightItemSpecifiers);
        config.options().header("Specify items using format 'id:data:amount'.  See defaults for examples.  To look up id and data values for items, see http://minecraft-ids.example/.");

        //night kit contents
        this.config_nightKitContent = new ArrayList<ItemSpecifier>();
        for (String item : nightItemSpecifiers) {
            // Only the first three parts are used, so "268:0:1:9" is read as "268:0:1".
            String[] parts = item.split(":");
            // Malformed entries are logged and skipped, so the kit may end up with fewer items or
            // be empty.
            if (parts.length < 3) {
                AddLogEntry("Invalid kit item specification '" + item + "'- needs three parts, separated by colons (:).  Example '268:0:1' for one undamaged wooden sword.");
                continue;
            }
            try {
                int id = Integer.parseInt(parts[0]);
                // Data must fit in a short; a value like 40000 throws NumberFormatException and
                // the entry is skipped.
                short data = Short.parseShort(parts[1]);
                int amount = Integer.parseInt(parts[2]);
                this.config_nightKitContent.add(new ItemSpecifier(id, data, amount));
                AddLogEntry("Night kit item: " + id + "." + data + "." + amount);
            } catch (NumberFormatException e) {
                AddLogEntry("Invalid kit item specification '" + item + "'- needs three parts, separated by colons (:).  Example '268:0:1' for one undamaged wooden sword.");
            }
        }

        //save all changes
        try {
            // Saving comes after all reads so defaults are persisted. A failed save is only
            // logged, and the values in memory are still used.
            config.save(configFile);
        } catch (IOException e) {
            AddLogEntry("Encountered an issue while writing to the config file.");
            e.printStackTrace();
        }

        //register for events
        PluginManager pluginManager = this.getServer().getPluginManager();

        //player events
        PlayerEventHandler playerEventHandler = new PlayerEventHandler();
        pluginManager.registerEvents(playerEventHandler, this);
    }

    @Override
    public void onDisable() {

    }

    //handles slash commands
    public boolean onCommand(CommandSender sender, Command cmd, String commandLabel, String[] args) {
        // Every command is reported as handled and nothing is done.
        return true;
    }

    //represents one specific itemstack for the night kit
    class ItemSpecifier {
        int id;
        short data;
        int amount;

        ItemSpecifier(int id, short data, int amount) {
            this.id = id;
            this.data = data;
            this.amount = amount;
        }
    }
}
