// Stand-in for the Bukkit API: every item fits.
package org.bukkit.inventory;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

public class PlayerInventory
{
    public List<ItemStack> items = new ArrayList<>();

    public HashMap<Integer, ItemStack> addItem(ItemStack... stacks) {
        Collections.addAll(items, stacks);
        return new HashMap<>();
    }
}
