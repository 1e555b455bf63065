// Stand-in for Minecraft 1.20.1 (see README): a level of blocks, block entities and players; no world, no network.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.block.BaseEntityBlock;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Each block event runs at once here even where a server level queues it, every sound is recorded
 * whatever the player, and replacing a block keeps any earlier block entity and ticker, which
 * Minecraft drops.
 */
public class Level {
    public final boolean f_46443_;
    public final RandomSource f_46441_ = new RandomSource();
    /** Sounds played and block events sent, in order. */
    public final List<Sound> sounds = new ArrayList<>();
    public final List<BlockEvent> blockEvents = new ArrayList<>();
    private final Map<BlockPos, BlockState> states = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final List<Runnable> tickers = new ArrayList<>();
    private final List<Player> players = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public BlockState m_8055_(BlockPos pos) {
        return states.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public void m_6263_(Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(sound, x, y, z));
    }

    /** Passes the event to the block entity at pos, when the block there is the one named. */
    public void m_7696_(BlockPos pos, Block block, int id, int param) {
        blockEvents.add(new BlockEvent(pos, block, id, param));
        if (m_7702_(pos) != null && m_8055_(pos).getBlock() == block) {
            m_7702_(pos).triggerEvent(id, param);
        }
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public void setBlockAndUpdate(BlockPos pos, BlockState state) {
        states.put(pos, state);
        if (state.getBlock() instanceof BaseEntityBlock block) {
            BlockEntity blockEntity = block.m_142194_(pos, state);
            blockEntity.setLevel(this);
            blockEntities.put(pos, blockEntity);
            BlockEntityTicker ticker = block.m_142354_(this, state, blockEntity.getType());
            if (ticker != null) {
                tickers.add(() -> ticker.tick(this, pos, state, blockEntity));
            }
        }
    }

    public void tick() {
        tickers.forEach(Runnable::run);
    }

    public List<Player> players() {
        return players;
    }

    public record Sound(SoundEvent sound, double x, double y, double z) {
    }

    public record BlockEvent(BlockPos pos, Block block, int id, int param) {
    }
}
