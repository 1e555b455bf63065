// Stand-in for Minecraft 1.20.1 (see README): a count of an item.
package net.minecraft.world.item;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Counts are saved and read as ints here, where Minecraft uses a byte, and stacks keep no tag
 * data, so only id and count are saved.
 */
public class ItemStack {
    public static final ItemStack EMPTY = new ItemStack(null, 0);
    private final Item item;
    private final int count;

    public ItemStack(ItemLike item, int count) {
        this.item = item == null ? null : item.asItem();
        this.count = count;
    }

    public Item getItem() {
        return item;
    }

    public int getCount() {
        return count;
    }

    public boolean isEmpty() {
        return item == null || count <= 0;
    }

    public CompoundTag save(CompoundTag tag) {
        tag.putString("id", ForgeRegistries.ITEMS.getKey(item).toString());
        tag.putInt("Count", count);
        return tag;
    }

    public static ItemStack of(CompoundTag tag) {
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(tag.getString("id")));
        return item == null ? EMPTY : new ItemStack(item, tag.getInt("Count"));
    }

    /** The item's name, then the lines the item adds. */
    public List<Component> getTooltipLines(Level level, TooltipFlag flag) {
        List<Component> lines = new ArrayList<>(List.of(Component.m_237115_(item.getDescriptionId())));
        item.m_7373_(this, level, lines, flag);
        return lines;
    }

    @Override
    public String toString() {
        return isEmpty() ? "empty" : count + " " + ForgeRegistries.ITEMS.getKey(item);
    }
}
