/*
 * Drives the EveningWear plugin through the stub server. Each enable() loads a fresh plugin
 * instance over the same temporary plugins folder, so a later enable reads the config an earlier
 * one wrote. One test checks the default config text and that user values survive while bad kit
 * entries are dropped. The other joins players at several times and compares what each was sent
 * and holds.
 */
package me.ryanhamshire.EveningWear;

import static org.junit.Assert.assertEquals;

import java.nio.file.Files;
import java.nio.file.Path;

import org.bukkit.Server;
import org.bukkit.plugin.java.JavaPlugin;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

public class EveningWearTest
{
    @Rule
    public TemporaryFolder plugins = new TemporaryFolder();

    private final Server server = new Server();

    private EveningWear enable() throws Exception {
        return (EveningWear) JavaPlugin.load(this.getClass().getClassLoader(), this.server, this.plugins.getRoot());
    }

    @Test
    public void enableWritesDefaultsAndKeepsUserValues() throws Exception {
        this.enable();
        Path config = this.plugins.getRoot().toPath().resolve("EveningWear/config.yml");
        assertEquals("# Specify items using format 'id:data:amount'.  See defaults for examples.  To look up id and data values for items, see http://minecraft-ids.example/.\n"
                + "Night Start: 10000\nDay Start: 0\nNight Kit:\n  Message To Send: It's dangerous to go alone!  Take this.\n"
                + "  Items:\n  - '268:0:1'\n  - '50:0:10'\n  - '271:0:1'\n  - '297:0:3'\n", new String(Files.readAllBytes(config)));

        // Of these four entries the test expects only '5:1:2' to load: '1:2' has two fields,
        // 'a:0:1' has a non-numeric id, and '1:40000:1' has a data value above the short maximum
        // of 32767.
        Files.write(config, "Night Start: 15000\nNight Kit:\n  Items: ['1:2', 'a:0:1', '1:40000:1', '5:1:2']\n".getBytes());
        EveningWear plugin = this.enable();
        assertEquals(15000, plugin.config_nightStart);
        assertEquals(1, plugin.config_nightKitContent.size());
        assertEquals(5, plugin.config_nightKitContent.get(0).id);
    }

    @Test
    public void newPlayerAtNightGetsKit() throws Exception {
        this.enable();
        String kit = "was sent [It's dangerous to go alone!  Take this.] and holds [268:0 x1, 50:0 x10, 271:0 x1, 297:0 x3]";
        // Both 10000 and 0 are expected to count as night and 6000 as day, and a returning player
        // gets nothing even at 13000.
        assertEquals(kit, this.server.join(10000, false));
        assertEquals(kit, this.server.join(0, false));
        String nothing = "was sent [] and holds []";
        assertEquals(nothing, this.server.join(6000, false));
        assertEquals(nothing, this.server.join(13000, true));
    }
}
