// Stand-in for Minecraft 1.20.1 (see README): the data of a placed block.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class BlockEntity {
    /** Public and not final, as the mod's access transformer makes it. */
    public BlockEntityType<?> f_58855_;
    protected final BlockPos f_58858_;
    protected boolean f_58859_;
    private final BlockState blockState;
    private Level level;

    public BlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        this.f_58855_ = type;
        this.f_58858_ = pos;
        this.blockState = state;
    }

    public Level m_58904_() {
        return level;
    }

    public BlockPos m_58899_() {
        return f_58858_;
    }

    public BlockState m_58900_() {
        return blockState;
    }

    public BlockEntityType<?> getType() {
        return f_58855_;
    }

    public void setLevel(Level level) {
        this.level = level;
    }

    public void setRemoved() {
        f_58859_ = true;
    }

    public boolean triggerEvent(int id, int param) {
        return false;
    }
}
