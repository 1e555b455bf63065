/*
 * Block item for the tiered ender chests that appends gray description lines to its tooltip and
 * draws itself through a custom renderer. On the client, initializeClient hands over an extension
 * whose renderer pulls a new block entity from getEntityToRender on each draw. That method picks
 * the entity by matching the block's id string against the tier keys. The tooltip lines are fixed
 * at construction from the strings passed in.
 */
package io.redspace.enderchestmod.items;

import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.blocks.copper_ender_chest.CopperEnderChestEntity;
import io.redspace.enderchestmod.blocks.diamond_ender_chest.DiamondEnderChestEntity;
import io.redspace.enderchestmod.blocks.emerald_ender_chest.EmeraldEnderChestEntity;
import io.redspace.enderchestmod.blocks.gold_ender_chest.GoldEnderChestEntity;
import io.redspace.enderchestmod.blocks.iron_ender_chest.IronEnderChestEntity;
import io.redspace.enderchestmod.blocks.lapis_ender_chest.LapisEnderChestEntity;
import io.redspace.enderchestmod.blocks.netherite_ender_chest.NetheriteEnderChestEntity;
import io.redspace.enderchestmod.blocks.redstone_ender_chest.RedstoneEnderChestEntity;
import io.redspace.enderchestmod.client.TieredEnderChestItemStackRenderer;
import io.redspace.enderchestmod.registries.BlockRegistry;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.client.extensions.common.IClientItemExtensions;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public class EnderChestBlockItem extends BlockItem {
    /**
     * Kept separately so getEntityToRender can read the id of the block this item places.
     */
    private final Block block;
    /**
     * Built once in the constructor and appended unchanged to every tooltip; it is empty when no
     * description strings are given.
     */
    final List<Component> description;

    public EnderChestBlockItem(Block block, Item.Properties properties, String... description) {
        super(block, properties);
        this.block = block;
        this.description = new ArrayList<>();
        for (String s : description) {
            // Each string is wrapped by Component.m_237115_ and styled gray, and the tooltip lines
            // keep the order of the arguments.
            this.description.add(Component.m_237115_(s).m_130940_(ChatFormatting.GRAY));
        }
    }

    @Override
    public void initializeClient(@NotNull Consumer<IClientItemExtensions> consumer) {
        super.initializeClient(consumer);
        consumer.accept(new IClientItemExtensions() {
            @Override
            public BlockEntityWithoutLevelRenderer getCustomRenderer() {
                // A new renderer is built on each call, from the client's dispatcher and model
                // set, with a method reference so that the entity is looked up at draw time rather
                // than now.
                return new TieredEnderChestItemStackRenderer<>(Minecraft.m_91087_().m_167982_(), Minecraft.m_91087_().m_167973_(), EnderChestBlockItem.this::getEntityToRender);
            }
        });
    }

    /**
     * Builds a new block entity on every call, at BlockPos.f_121853_ and with the m_49966_ state
     * of the matching registered block. For example, an id of
     * block.iron_ender_chests.gold_ender_chest yields a GoldEnderChestEntity, while any id not
     * listed, the iron chest's own included, falls to the default and yields an
     * IronEnderChestEntity.
     */
    protected AbstractEnderChestBlockEntity getEntityToRender() {
        return switch (block.m_7705_()) {
            case "block.iron_ender_chests.diamond_ender_chest" ->
                    new DiamondEnderChestEntity(BlockPos.f_121853_, BlockRegistry.DIAMOND_ENDER_CHEST.get().m_49966_());
            case "block.iron_ender_chests.netherite_ender_chest" ->
                    new NetheriteEnderChestEntity(BlockPos.f_121853_, BlockRegistry.NETHERITE_ENDER_CHEST.get().m_49966_());
            case "block.iron_ender_chests.copper_ender_chest" ->
                    new CopperEnderChestEntity(BlockPos.f_121853_, BlockRegistry.COPPER_ENDER_CHEST.get().m_49966_());
            case "block.iron_ender_chests.gold_ender_chest" ->
                    new GoldEnderChestEntity(BlockPos.f_121853_, BlockRegistry.GOLD_ENDER_CHEST.get().m_49966_());
            case "block.iron_ender_chests.lapis_ender_chest" ->
                    new LapisEnderChestEntity(BlockPos.f_121853_, BlockRegistry.LAPIS_ENDER_CHEST.get().m_49966_());
            case "block.iron_ender_chests.redstone_ender_chest" ->
                    new RedstoneEnderChestEntity(BlockPos.f_121853_, BlockRegistry.REDSTONE_ENDER_CHEST.get().m_49966_());
            case "block.iron_ender_chests.emerald_ender_chest" ->
                    new EmeraldEnderChestEntity(BlockPos.f_121853_, BlockRegistry.EMERALD_ENDER_CHEST.get().m_49966_());
            default -> new IronEnderChestEntity(BlockPos.f_121853_, BlockRegistry.IRON_ENDER_CHEST.get().m_49966_());
        };
    }

    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> tooltip, TooltipFlag flag) {
        super.m_7373_(stack, level, tooltip, flag);
        // Added after the superclass call, so the description follows whatever the superclass put
        // in the list.
        tooltip.addAll(this.description);

    }
}
