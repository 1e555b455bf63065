/*
 * Emerald tier of the shared ender chest block entity. It adds no state of its own and only tells
 * the abstract base which registered block and block entity type it belongs to, reading both from
 * the registry on each call.
 */
package io.redspace.enderchestmod.blocks.emerald_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class EmeraldEnderChestEntity extends AbstractEnderChestBlockEntity{
    public EmeraldEnderChestEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    @Override
    protected Block getBlock() {
        // Read at call time from the registry holder, so it works only after registration has run.
        return BlockRegistry.EMERALD_ENDER_CHEST.get();
    }

    @Override
    protected BlockEntityType<?> getBlockEntityType() {
        return BlockRegistry.EMERALD_ENDER_CHEST_ENTITY.get();
    }
}
