// Stand-in for Minecraft 1.20.1 (see README): counts the players who have a container open.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Unlike Minecraft's, this stub sends no open or close game events, schedules no rechecks, and
 * recounts all the level's players, not only those near the container.
 */
public abstract class ContainerOpenersCounter {
    private int openCount;

    protected abstract void m_142292_(Level level, BlockPos pos, BlockState state);

    protected abstract void m_142289_(Level level, BlockPos pos, BlockState state);

    protected abstract void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount);

    protected abstract boolean m_142718_(Player player);

    public void m_155452_(Player player, Level level, BlockPos pos, BlockState state) {
        int oldCount = openCount++;
        if (oldCount == 0) {
            m_142292_(level, pos, state);
        }
        m_142148_(level, pos, state, oldCount, openCount);
    }

    public void m_155468_(Player player, Level level, BlockPos pos, BlockState state) {
        int oldCount = openCount--;
        if (openCount == 0) {
            m_142289_(level, pos, state);
        }
        m_142148_(level, pos, state, oldCount, openCount);
    }

    /** Counts again the level's players who have this container open. */
    public void m_155476_(Level level, BlockPos pos, BlockState state) {
        int oldCount = openCount;
        openCount = (int) level.players().stream().filter(this::m_142718_).count();
        if (openCount != oldCount) {
            if (oldCount == 0) {
                m_142292_(level, pos, state);
            } else if (openCount == 0) {
                m_142289_(level, pos, state);
            }
            m_142148_(level, pos, state, oldCount, openCount);
        }
    }
}
