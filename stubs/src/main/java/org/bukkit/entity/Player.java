// Stand-in for the Bukkit API: keeps the messages sent.
package org.bukkit.entity;

import java.util.ArrayList;
import java.util.List;

import org.bukkit.World;
import org.bukkit.inventory.PlayerInventory;

public class Player
{
    World world;
    boolean playedBefore;
    PlayerInventory inventory = new PlayerInventory();
    public List<String> messages = new ArrayList<>();

    public Player(World world, boolean playedBefore) {
        this.world = world;
        this.playedBefore = playedBefore;
    }

    public boolean hasPlayedBefore() {
        return playedBefore;
    }

    public World getWorld() {
        return world;
    }

    /**
     * Messages are only recorded, not delivered as in Bukkit.
     */
    public void sendMessage(String message) {
        messages.add(message);
    }

    public PlayerInventory getInventory() {
        return inventory;
    }
}
