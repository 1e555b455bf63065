/*
 * Block entity for the larger ender chests. It replaces its f_58855_ type with the subclass's
 * registered type and keeps a private ContainerOpenersCounter. The counter plays open and close
 * sounds and sends block event 1 with the opener count to the subclass's block. The start, stop
 * and recheck overrides feed the counter only while f_58859_ is false. Start and stop also skip
 * players whose m_5833_ is true.
 */
package io.redspace.enderchestmod.blocks;

import net.minecraft.core.BlockPos;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.ContainerOpenersCounter;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraft.world.level.block.state.BlockState;

/**
 * Fixes 'getType' for the subclasses and tracks chest openers for sounds and the lid animation.
 */
public abstract class AbstractEnderChestBlockEntity extends EnderChestBlockEntity {
    /**
     * Players are counted per block entity. The two sound callbacks play at the block's centre, so
     * pos plus 0.5 on each axis, at volume 0.5.
     */
    private final ContainerOpenersCounter openersCounter = new ContainerOpenersCounter() {
        protected void m_142292_(Level level, BlockPos pos, BlockState state) {
            // Pitch is a random float times 0.1 plus 0.9, which gives a value from 0.9 to 1.0. A
            // roll of 0.5, for example, gives 0.95.
            level.m_6263_(null, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, SoundEvents.f_11889_, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
        }

        protected void m_142289_(Level level, BlockPos pos, BlockState state) {
            level.m_6263_(null, pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D, SoundEvents.f_11888_, SoundSource.BLOCKS, 0.5F, level.f_46441_.m_188501_() * 0.1F + 0.9F);
        }

        // Only newCount is passed on, as the block event data. The event is sent at this entity's
        // own f_58858_ with event id 1.
        protected void m_142148_(Level level, BlockPos pos, BlockState state, int oldCount, int newCount) {
            level.m_7696_(AbstractEnderChestBlockEntity.this.f_58858_, getBlock(), 1, newCount);
        }

        protected boolean m_142718_(Player player) {
            // A player counts as an opener only when their m_36327_ container reports this entity
            // through m_150633_. AbstractEnderChest.m_6227_ links the two with m_40105_.
            return player.m_36327_().m_150633_(AbstractEnderChestBlockEntity.this);
        }
    };

    /**
     * Supplies the block that receives the block event with the opener count.
     */
    protected abstract Block getBlock();

    @Deprecated
    protected abstract BlockEntityType<?> getBlockEntityType();

    public AbstractEnderChestBlockEntity(BlockPos pPos, BlockState pBlockState) {
        super(pPos, pBlockState);
        // The super constructor sets f_58855_ to its own type, and it is overwritten here with the
        // subclass's type.
        this.f_58855_ = getBlockEntityType();
    }


    @Override
    public void m_155515_(Player pPlayer) {
        if (!this.f_58859_ && !pPlayer.m_5833_()) {
            this.openersCounter.m_155452_(pPlayer, this.m_58904_(), this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public void m_155522_(Player pPlayer) {
        if (!this.f_58859_ && !pPlayer.m_5833_()) {
            this.openersCounter.m_155468_(pPlayer, this.m_58904_(), this.m_58899_(), this.m_58900_());
        }
    }

    @Override
    public void m_155524_() {
        if (!this.f_58859_) {
            // Lets the counter recheck its openers with this entity's level, position and state.
            this.openersCounter.m_155476_(this.m_58904_(), this.m_58899_(), this.m_58900_());
        }
    }


}
