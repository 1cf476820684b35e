// Stand-in for a Bukkit server.
package org.bukkit.configuration;

import java.util.Map;
import java.util.Set;

public class ConfigurationSection {
    protected Map<String, Object> values;

    public ConfigurationSection(Map<String, Object> values) {
        this.values = values;
    }

    /**
     * deep is ignored here, while Bukkit also lists nested paths when it is true.
     */
    public Set<String> getKeys(boolean deep) {
        return values.keySet();
    }
}
