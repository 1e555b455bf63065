// Stand-in for Minecraft 1.20.1 (see README): two containers seen as one, the first one's slots first.
package net.minecraft.world;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

/**
 * Holds only size, get, set, open and close here; Minecraft's also removes items, checks validity
 * and clears content.
 */
public class CompoundContainer implements Container {
    private final Container first;
    private final Container second;

    public CompoundContainer(Container first, Container second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public int getContainerSize() {
        return first.getContainerSize() + second.getContainerSize();
    }

    @Override
    public ItemStack getItem(int slot) {
        return slot < first.getContainerSize() ? first.getItem(slot) : second.getItem(slot - first.getContainerSize());
    }

    @Override
    public void setItem(int slot, ItemStack stack) {
        if (slot < first.getContainerSize()) {
            first.setItem(slot, stack);
        } else {
            second.setItem(slot - first.getContainerSize(), stack);
        }
    }

    @Override
    public void startOpen(Player player) {
        first.startOpen(player);
        second.startOpen(player);
    }

    @Override
    public void stopOpen(Player player) {
        first.stopOpen(player);
        second.stopOpen(player);
    }
}
