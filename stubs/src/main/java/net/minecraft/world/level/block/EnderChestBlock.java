// Stand-in for Minecraft 1.20.1 (see README): the vanilla ender chest block.
package net.minecraft.world.level.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * No use action or lid ticker here, unlike Minecraft.
 */
public class EnderChestBlock extends BaseEntityBlock {
    public EnderChestBlock(Properties properties) {
        super(properties);
    }

    @Override
    public BlockEntity m_142194_(BlockPos pos, BlockState state) {
        return new EnderChestBlockEntity(pos, state);
    }
}
