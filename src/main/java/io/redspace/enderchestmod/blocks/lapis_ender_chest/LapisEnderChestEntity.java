/*
 * Lapis tier of the shared ender chest block entity. It stores nothing itself and only reports
 * which registered block and block entity type it belongs to, so the abstract base can do the
 * rest.
 */
package io.redspace.enderchestmod.blocks.lapis_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class LapisEnderChestEntity extends AbstractEnderChestBlockEntity {

    public LapisEnderChestEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    @Override
    protected Block getBlock() {
        // Resolved from the registry holder on each call instead of being kept in a field.
        return BlockRegistry.LAPIS_ENDER_CHEST.get();
    }

    @Override
    protected BlockEntityType<?> getBlockEntityType() {
        return BlockRegistry.LAPIS_ENDER_CHEST_ENTITY.get();
    }
}
