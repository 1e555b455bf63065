/*
 * Checks the client-facing parts of the mod: the creative tab, item tooltips, drawing placed
 * chests and drawing chest items. The mod is loaded once before all tests. Each rendering test
 * then gives a fresh MultiBufferSource to a renderer and compares the textures recorded in its
 * drawn list, in order, with the texture expected for each tier.
 */
package io.redspace.enderchestmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.mojang.blaze3d.vertex.PoseStack;

import io.redspace.enderchestmod.client.TieredEnderChestRenderer;
import io.redspace.enderchestmod.registries.CreativeTabRegistry;
import io.redspace.enderchestmod.registries.ItemRegistry;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;

class ClientTest {
    /**
     * Tiers in the order the loops visit them, which differs from the creative tab order asserted
     * below.
     */
    private static final List<String> TIERS = List.of("copper", "iron", "gold", "lapis", "redstone", "diamond", "emerald", "netherite");

    @BeforeAll
    static void loadMod() throws Exception {
        // Fills the block, item and tab registries that every test here looks up; without it the
        // registry lookups below find nothing.
        ModLoader.load();
    }

    /**
     * The one id used for both block and item lookups, e.g. "gold" gives
     * iron_ender_chests:gold_ender_chest.
     */
    private static ResourceLocation id(String tier) {
        return new ResourceLocation("iron_ender_chests", tier + "_ender_chest");
    }

    /**
     * Compared with Material.texture().toString(), which prints namespace:path, e.g. "iron" gives
     * iron_ender_chests:entity/chest/iron.
     */
    private static String texture(String tier) {
        return "iron_ender_chests:entity/chest/" + tier;
    }

    @Test
    void creativeTabListsTheTiersInOrderAfterSpawnEggs() {
        CreativeModeTab tab = CreativeTabRegistry.ENDER_CHEST_TAB.get();
        assertEquals("Iron Ender Chests", tab.displayName.getString());
        // The tab must be placed after exactly one tab, f_256797_, and no other.
        assertEquals(List.of(CreativeModeTabs.f_256797_), tab.tabsBefore);
        assertSame(ItemRegistry.DIAMOND_ENDER_CHEST.get(), tab.getIconItem().getItem());
        // Both sides map to Item objects, so order and identity both count: netherite, diamond,
        // iron, copper, gold, lapis, redstone, emerald.
        assertEquals(List.of("netherite", "diamond", "iron", "copper", "gold", "lapis", "redstone", "emerald").stream().map(tier -> ForgeRegistries.ITEMS.getValue(id(tier))).toList(),
                tab.buildContents().stream().map(ItemStack::getItem).toList());
    }

    @Test
    void tooltipsAddGrayLinesForRowsAndFireResistance() {
        for (String tier : TIERS) {
            Item item = ForgeRegistries.ITEMS.getValue(id(tier));
            // The first tooltip line is skipped below and only the lines after it are checked;
            // null is passed as the first argument.
            List<Component> lines = item.m_7968_().getTooltipLines(null, TooltipFlag.NORMAL);
            // Netherite holds 6 rows, diamond and emerald hold 5, and every other tier holds 4.
            String rows = tier.equals("netherite") ? "Holds 6 rows" : tier.equals("diamond") || tier.equals("emerald") ? "Holds 5 rows" : "Holds 4 rows";
            List<String> extra = tier.equals("netherite") ? List.of(rows, "Fire resistant") : List.of(rows);
            assertEquals(extra, lines.subList(1, lines.size()).stream().map(Component::getString).toList(), tier);
            // The cast throws ClassCastException if an added line is not a MutableComponent, and
            // the enum is compared by reference.
            assertTrue(lines.subList(1, lines.size()).stream().allMatch(line -> ((MutableComponent) line).style == ChatFormatting.GRAY));
            // Fire resistance must hold for netherite and for no other tier.
            assertEquals(tier.equals("netherite"), item.isFireResistant());
        }
    }

    @Test
    void placedChestsDrawWithTheirTierTextureAndOthersWithTheEnderChests() {
        for (String tier : TIERS) {
            // true makes this a client-side level; a new level per tier keeps placements from
            // mixing.
            Level level = new Level(true);
            level.setBlockAndUpdate(BlockPos.f_121853_, ForgeRegistries.BLOCKS.getValue(id(tier)).m_49966_());
            MultiBufferSource buffers = new MultiBufferSource();
            // The dispatcher picks the renderer by the entity's type, so this also checks that a
            // renderer is registered for each tier: with none, drawn stays empty and get(0)
            // throws.
            Minecraft.m_91087_().m_167982_().m_112272_(level.m_7702_(BlockPos.f_121853_), new PoseStack(), buffers, 0, 0);
            assertEquals(texture(tier), buffers.drawn.get(0).texture().toString());
        }
        MultiBufferSource buffers = new MultiBufferSource();
        // A plain vanilla EnderChestBlockEntity handed straight to the tier renderer must draw the
        // vanilla ender texture Sheets.f_110754_.
        new TieredEnderChestRenderer(new BlockEntityRendererProvider.Context())
                .render(new EnderChestBlockEntity(BlockPos.f_121853_, Blocks.f_50265_.m_49966_()), 0, new PoseStack(), buffers, 0, 0);
        // List equality means exactly one material was drawn.
        assertEquals(List.of(Sheets.f_110754_), buffers.drawn);
    }

    @Test
    void chestItemsDrawAFreshBlockEntityOfTheirTier() {
        for (String tier : TIERS) {
            Item item = ForgeRegistries.ITEMS.getValue(id(tier));
            MultiBufferSource buffers = new MultiBufferSource();
            // The item's custom renderer, called in the GUI context, must draw the same texture a
            // placed chest of that tier draws.
            item.renderProperties.getCustomRenderer().m_108829_(item.m_7968_(), ItemDisplayContext.GUI, new PoseStack(), buffers, 0, 0);
            assertEquals(texture(tier), buffers.drawn.get(0).texture().toString());
        }
    }
}
