package me.ryanhamshire.EveningWear;

import org.bukkit.entity.Player;
import org.bukkit.event.EventHandler;
import org.bukkit.event.EventPriority;
import org.bukkit.event.Listener;
import org.bukkit.event.player.PlayerJoinEvent;
import org.bukkit.inventory.ItemStack;

//event handlers related to player events
class PlayerEventHandler implements Listener
{
    //when a player joins, try to give him a night kit
    @EventHandler(ignoreCancelled = true, priority = EventPriority.HIGHEST)
    void onPlayerJoin(PlayerJoinEvent event) {
        Player player = event.getPlayer();

        //check time of day
        //we only want to kit up players who are new, who show up during the night
        if (!player.hasPlayedBefore() &&
                (player.getWorld().getTime() >= EveningWear.instance.config_nightStart ||
                player.getWorld().getTime() <= EveningWear.instance.config_dayStart)) {
            //send message
            player.sendMessage(EveningWear.instance.config_nightMessage);

            //add items to inventory
            for (EveningWear.ItemSpecifier item : EveningWear.instance.config_nightKitContent) {
                // Items that do not fit are returned by addItem and not used here.
                player.getInventory().addItem(new ItemStack(item.id, item.amount, item.data));
            }
            return;
        }
    }
}
