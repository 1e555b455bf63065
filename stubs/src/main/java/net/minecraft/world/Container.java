// Stand-in for Minecraft 1.20.1 (see README): slots of items.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public interface Container {
    int getContainerSize();

    ItemStack getItem(int slot);

    void setItem(int slot, ItemStack stack);

    default void startOpen(Player player) {
    }

    default void stopOpen(Player player) {
    }
}
