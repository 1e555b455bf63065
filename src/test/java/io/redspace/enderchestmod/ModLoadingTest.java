/*
 * For every tier it checks the registrations made by ModLoader.load(). Each tier has a block, a
 * block entity type and an item under one shared id. The type must accept the block's default
 * state and create that tier's own entity class. The item must be a BlockItem for that block.
 */
package io.redspace.enderchestmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.enderchestmod.blocks.copper_ender_chest.CopperEnderChestEntity;
import io.redspace.enderchestmod.blocks.diamond_ender_chest.DiamondEnderChestEntity;
import io.redspace.enderchestmod.blocks.emerald_ender_chest.EmeraldEnderChestEntity;
import io.redspace.enderchestmod.blocks.gold_ender_chest.GoldEnderChestEntity;
import io.redspace.enderchestmod.blocks.iron_ender_chest.IronEnderChestEntity;
import io.redspace.enderchestmod.blocks.lapis_ender_chest.LapisEnderChestEntity;
import io.redspace.enderchestmod.blocks.netherite_ender_chest.NetheriteEnderChestEntity;
import io.redspace.enderchestmod.blocks.redstone_ender_chest.RedstoneEnderChestEntity;

import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.registries.ForgeRegistries;

import org.junit.jupiter.api.Test;

import standin.ModLoader;

class ModLoadingTest {
    @Test
    void loaderRegistersEachTierBlockEntityTypeAndItem() throws Exception {
        ModLoader.load();
        // The exact entity class expected for each tier; Map.of gives no fixed iteration order,
        // and none is needed.
        Map<String, Class<?>> entityClasses = Map.of("copper", CopperEnderChestEntity.class, "iron", IronEnderChestEntity.class, "gold", GoldEnderChestEntity.class,
                "lapis", LapisEnderChestEntity.class, "redstone", RedstoneEnderChestEntity.class, "diamond", DiamondEnderChestEntity.class,
                "emerald", EmeraldEnderChestEntity.class, "netherite", NetheriteEnderChestEntity.class);
        entityClasses.forEach((tier, entityClass) -> {
            // The same id is looked up in three registries, e.g. "lapis" gives
            // iron_ender_chests:lapis_ender_chest.
            ResourceLocation id = new ResourceLocation("iron_ender_chests", tier + "_ender_chest");
            Block block = ForgeRegistries.BLOCKS.getValue(id);
            BlockEntityType<?> type = ForgeRegistries.BLOCK_ENTITY_TYPES.getValue(id);
            // The tier name is the failure message, so a failing tier is named.
            assertTrue(type.isValid(block.m_49966_()), tier);
            BlockEntity entity = type.create(BlockPos.f_121853_, block.m_49966_());
            // assertEquals on the class requires the exact class; a subclass would fail.
            assertEquals(entityClass, entity.getClass());
            // The created entity must report the very type that made it.
            assertSame(type, entity.getType());
            // The cast throws ClassCastException if the item is not a BlockItem.
            assertSame(block, ((BlockItem) ForgeRegistries.ITEMS.getValue(id)).getBlock());
        });
    }
}
