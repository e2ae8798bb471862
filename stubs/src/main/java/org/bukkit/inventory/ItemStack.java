// Stand-in for the Bukkit API.
package org.bukkit.inventory;

public class ItemStack
{
    int type;
    int amount;
    short damage;

    public ItemStack(int type, int amount, short damage) {
        this.type = type;
        this.amount = amount;
        this.damage = damage;
    }

    @Override
    public String toString() {
        // Bukkit formats stacks differently; join output relies on this.
        return type + ":" + damage + " x" + amount;
    }
}
