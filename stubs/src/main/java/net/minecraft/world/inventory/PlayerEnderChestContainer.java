// Stand-in for Minecraft 1.20.1 (see README): a player's 27 ender slots, bound to the chest they are opened at.
package net.minecraft.world.inventory;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.ListTag;
import net.minecraft.nbt.Tag;
import net.minecraft.world.SimpleContainer;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;

/**
 * Each slot number is read and written here as an int, where Minecraft stores it as a byte and
 * reads it back masked to 0–255.
 */
public class PlayerEnderChestContainer extends SimpleContainer {
    private EnderChestBlockEntity activeChest;

    public PlayerEnderChestContainer() {
        super(27);
    }

    public void m_40105_(EnderChestBlockEntity chest) {
        activeChest = chest;
    }

    public boolean m_150633_(EnderChestBlockEntity chest) {
        return activeChest == chest;
    }

    public void m_7797_(ListTag tags) {
        for (int slot = 0; slot < getContainerSize(); slot++) {
            setItem(slot, ItemStack.EMPTY);
        }
        for (Tag tag : tags) {
            CompoundTag item = (CompoundTag) tag;
            int slot = item.getInt("Slot");
            if (slot >= 0 && slot < getContainerSize()) {
                setItem(slot, ItemStack.of(item));
            }
        }
    }

    public ListTag m_7927_() {
        ListTag tags = new ListTag();
        for (int slot = 0; slot < getContainerSize(); slot++) {
            if (!getItem(slot).isEmpty()) {
                CompoundTag item = getItem(slot).save(new CompoundTag());
                item.putInt("Slot", slot);
                tags.add(item);
            }
        }
        return tags;
    }

    @Override
    public void startOpen(Player player) {
        if (activeChest != null) {
            activeChest.m_155515_(player);
        }
    }

    @Override
    public void stopOpen(Player player) {
        if (activeChest != null) {
            activeChest.m_155522_(player);
        }
        activeChest = null;
    }
}
