// Stand-in for the Bukkit API: the path "A.B" is the key B in the section A.
package org.bukkit.configuration.file;

import java.io.File;
import java.io.FileWriter;
import java.io.IOException;
import java.io.Writer;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import org.yaml.snakeyaml.DumperOptions;
import org.yaml.snakeyaml.Yaml;

public class FileConfiguration
{
    Map<String, Object> root = new LinkedHashMap<>();
    String header;

    private Object get(String path) {
        Object value = root;
        for (String key : path.split("\\.")) {
            value = value instanceof Map ? ((Map<?, ?>) value).get(key) : null;
        }
        return value;
    }

    public void set(String path, Object value) {
        Map<String, Object> section = root;
        String[] keys = path.split("\\.");
        for (int i = 0; i < keys.length - 1; i++) {
            if (!(section.get(keys[i]) instanceof Map)) {
                section.put(keys[i], new LinkedHashMap<>());
            }
            section = (Map<String, Object>) section.get(keys[i]);
        }
        // A null value is stored under the key here, while Bukkit's set removes the key.
        section.put(keys[keys.length - 1], value);
    }

    public int getInt(String path, int def) {
        Object value = get(path);
        return value instanceof Number ? ((Number) value).intValue() : def;
    }

    public String getString(String path, String def) {
        Object value = get(path);
        return value != null ? value.toString() : def;
    }

    public boolean isList(String path) {
        return get(path) instanceof List;
    }

    public List<String> getStringList(String path) {
        List<String> list = new ArrayList<>();
        // A path holding no list throws here, where Bukkit returns an empty list.
        for (Object item : (List<?>) get(path)) {
            list.add(String.valueOf(item));
        }
        return list;
    }

    public FileConfiguration options() {
        return this;
    }

    public FileConfiguration header(String header) {
        this.header = header;
        return this;
    }

    public void save(File file) throws IOException {
        DumperOptions options = new DumperOptions();
        options.setDefaultFlowStyle(DumperOptions.FlowStyle.BLOCK);
        try (Writer writer = new FileWriter(file)) {
            // A header never set throws here; Bukkit writes none.
            writer.write("# " + header.replace("\n", "\n# ") + "\n");
            new Yaml(options).dump(root, writer);
        }
    }
}
