/*
 * Ties AbstractEnderChestBlockEntity to the diamond registry entries. getBlock supplies the block
 * that receives open-count block events. getBlockEntityType supplies the type the base constructor
 * assigns to f_58855_.
 */
package io.redspace.enderchestmod.blocks.diamond_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class DiamondEnderChestEntity extends AbstractEnderChestBlockEntity {


    public DiamondEnderChestEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    @Override
    protected Block getBlock() {
        return BlockRegistry.DIAMOND_ENDER_CHEST.get();
    }

    @Override
    protected BlockEntityType<?> getBlockEntityType() {
        // Runs during the base constructor, so this registry entry must already be available
        // whenever a diamond entity is created.
        return BlockRegistry.DIAMOND_ENDER_CHEST_ENTITY.get();
    }
}
