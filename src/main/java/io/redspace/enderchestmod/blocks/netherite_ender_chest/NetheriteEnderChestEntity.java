/*
 * Netherite tier of the shared ender chest block entity. It adds no fields and answers the base
 * class's two hooks with the registered netherite block and netherite block entity type, read
 * fresh from the registry each time.
 */
package io.redspace.enderchestmod.blocks.netherite_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;

public class NetheriteEnderChestEntity extends AbstractEnderChestBlockEntity {
    public NetheriteEnderChestEntity( BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
    }

    @Override
    protected Block getBlock() {
        // Valid only once the registry holder has been populated.
        return BlockRegistry.NETHERITE_ENDER_CHEST.get();
    }

    @Override
    protected BlockEntityType<?> getBlockEntityType() {
        return BlockRegistry.NETHERITE_ENDER_CHEST_ENTITY.get();
    }
}
