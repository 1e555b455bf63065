/*
 * Iron tier of the shared ender chest block entity. It has no state beyond the base class and
 * exists to supply the registered iron block and iron block entity type through the two overridden
 * hooks.
 */
package io.redspace.enderchestmod.blocks.iron_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class IronEnderChestEntity extends AbstractEnderChestBlockEntity {

    public IronEnderChestEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    @Override
    protected Block getBlock() {
        // Fetched from the registry holder each time it is called.
        return BlockRegistry.IRON_ENDER_CHEST.get();
    }

    @Override
    protected BlockEntityType<?> getBlockEntityType() {
        return BlockRegistry.IRON_ENDER_CHEST_ENTITY.get();
    }
}
