// Stand-in for the Bukkit API.
package org.bukkit;

public class World
{
    long time;

    public World(long time) {
        this.time = time % 24000;
    }

    public long getTime() {
        return time;
    }
}
