// Stand-in for Minecraft 1.20.1 (see README): an item, with Forge's client extensions.
package net.minecraft.world.item;

import java.util.List;
import java.util.function.Consumer;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Properties carry only fire resistance, and each call rebuilds the description id without
 * Minecraft's caching or its turning of slashes in the path into dots.
 */
public class Item implements ItemLike {
    private final boolean fireResistant;
    /** What initializeClient hands on; the stand-in is a client, so each item is asked once, when built. */
    public IClientItemExtensions renderProperties;

    public Item(Properties properties) {
        this.fireResistant = properties.fireResistant;
        initializeClient(extensions -> renderProperties = extensions);
    }

    @Override
    public Item asItem() {
        return this;
    }

    public ItemStack m_7968_() {
        return new ItemStack(this, 1);
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> tooltip, TooltipFlag flag) {
    }

    public void initializeClient(Consumer<IClientItemExtensions> consumer) {
    }

    public boolean isFireResistant() {
        return fireResistant;
    }

    public String getDescriptionId() {
        ResourceLocation id = ForgeRegistries.ITEMS.getKey(this);
        return "item." + id.namespace() + "." + id.path();
    }

    public static class Properties {
        private boolean fireResistant;

        public Properties m_41486_() {
            fireResistant = true;
            return this;
        }
    }
}
