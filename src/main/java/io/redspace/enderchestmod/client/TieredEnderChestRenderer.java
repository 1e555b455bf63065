/*
 * Picks the chest texture for each tier of ender chest by testing the block entity's class, and
 * falls back to a stock Sheets material for anything else. The eight tier materials are built
 * once, when the class loads, by chestMaterial, and every render call shares them.
 */
package io.redspace.enderchestmod.client;

import io.redspace.enderchestmod.blocks.copper_ender_chest.CopperEnderChestEntity;
import io.redspace.enderchestmod.blocks.diamond_ender_chest.DiamondEnderChestEntity;
import io.redspace.enderchestmod.blocks.emerald_ender_chest.EmeraldEnderChestEntity;
import io.redspace.enderchestmod.blocks.gold_ender_chest.GoldEnderChestEntity;
import io.redspace.enderchestmod.blocks.iron_ender_chest.IronEnderChestEntity;
import io.redspace.enderchestmod.blocks.lapis_ender_chest.LapisEnderChestEntity;
import io.redspace.enderchestmod.blocks.netherite_ender_chest.NetheriteEnderChestEntity;
import io.redspace.enderchestmod.blocks.redstone_ender_chest.RedstoneEnderChestEntity;

import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.renderer.blockentity.BlockEntityRendererProvider;
import net.minecraft.client.renderer.blockentity.ChestRenderer;
import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class TieredEnderChestRenderer extends ChestRenderer {
    /**
     * Each entry points at iron_ender_chests:entity/chest/<name> on the Sheets.f_110740_ sheet;
     * for example "netherite" gives the location iron_ender_chests:entity/chest/netherite.
     */
    public static final Material NETHERITE_LOCATION = TieredEnderChestRenderer.chestMaterial("netherite");
    public static final Material DIAMOND_LOCATION = TieredEnderChestRenderer.chestMaterial("diamond");
    public static final Material IRON_LOCATION = TieredEnderChestRenderer.chestMaterial("iron");
    public static final Material COPPER_LOCATION = TieredEnderChestRenderer.chestMaterial("copper");
    public static final Material GOLD_LOCATION = TieredEnderChestRenderer.chestMaterial("gold");
    public static final Material REDSTONE_LOCATION = TieredEnderChestRenderer.chestMaterial("redstone");
    public static final Material LAPIS_LOCATION = TieredEnderChestRenderer.chestMaterial("lapis");
    public static final Material EMERALD_LOCATION = TieredEnderChestRenderer.chestMaterial("emerald");

    public TieredEnderChestRenderer(BlockEntityRendererProvider.Context context) {
        super(context);
    }

    /**
     * The chest type argument is ignored, so both halves of a double chest of one tier get the
     * same material. Checks run in order and the first instanceof that matches wins; a block
     * entity of none of the eight classes, a null one included, gets Sheets.f_110754_.
     */
    @Override
    protected Material getMaterial(BlockEntity blockEntity, ChestType chestType) {
        if (blockEntity instanceof IronEnderChestEntity) {
            return IRON_LOCATION;
        }
        if (blockEntity instanceof CopperEnderChestEntity) {
            return COPPER_LOCATION;
        }
        if (blockEntity instanceof DiamondEnderChestEntity) {
            return DIAMOND_LOCATION;
        }
        if (blockEntity instanceof NetheriteEnderChestEntity) {
            return NETHERITE_LOCATION;
        }
        if (blockEntity instanceof GoldEnderChestEntity) {
            return GOLD_LOCATION;
        }
        if (blockEntity instanceof LapisEnderChestEntity) {
            return LAPIS_LOCATION;
        }
        if (blockEntity instanceof RedstoneEnderChestEntity) {
            return REDSTONE_LOCATION;
        }
        if (blockEntity instanceof EmeraldEnderChestEntity) {
            return EMERALD_LOCATION;
        }
        return Sheets.f_110754_;
    }


    /**
     * Only the path varies between tiers, while the namespace and sheet are fixed, so a new tier
     * needs a texture under entity/chest plus a constant and an instanceof check here.
     */
    private static Material chestMaterial(String chestName) {
        return new Material(Sheets.f_110740_, new ResourceLocation("iron_ender_chests", "entity/chest/" + chestName));
    }
}
