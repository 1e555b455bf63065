// Stand-in for Minecraft 1.20.1 (see README): a block as placed.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

/**
 * The redstone check here ignores level and position.
 */
public class BlockState {
    private final Block block;

    public BlockState(Block block) {
        this.block = block;
    }

    public Block getBlock() {
        return block;
    }

    public boolean m_60796_(Level level, BlockPos pos) {
        return ((BlockBehaviour) block).properties.redstoneConductor;
    }
}
