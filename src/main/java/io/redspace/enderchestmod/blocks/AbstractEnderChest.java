/*
 * Base block for the larger ender chests. Using one on an EnderChestBlockEntity with the f_46443_
 * flag false joins the player's own ender chest container with the extended one from
 * IExtendedPlayer in a CompoundContainer. That container is shown in a menu that each subclass
 * builds from createMenu. Subclasses also create the block entity. They supply the block entity
 * type as a LazyOptional, which is resolved only when a ticker is requested.
 */
package io.redspace.enderchestmod.blocks;

import io.redspace.enderchestmod.IExtendedPlayer;

import javax.annotation.Nullable;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.stats.Stats;
import net.minecraft.world.CompoundContainer;
import net.minecraft.world.Container;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.SimpleMenuProvider;
import net.minecraft.world.entity.monster.piglin.PiglinAi;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EnderChestBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityTicker;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraftforge.common.util.LazyOptional;

import org.jetbrains.annotations.NotNull;

public abstract class AbstractEnderChest<E extends AbstractEnderChestBlockEntity> extends EnderChestBlock {
    /**
     * Resolved with resolve().get() when a ticker is requested, so it must be present by then or
     * get() throws.
     */
    protected final LazyOptional<BlockEntityType<E>> entityType;
    private final Component containerTitle;

    public AbstractEnderChest(LazyOptional<BlockEntityType<E>> entityType, String titleMaterial) {
        super(BlockBehaviour.Properties.m_60926_(Blocks.f_50265_));
        this.entityType = entityType;
        // For example, "copper" gives the translation key
        // "block.iron_ender_chests.copper_ender_chest".
        this.containerTitle = Component.m_237115_("block.iron_ender_chests." + titleMaterial + "_ender_chest");
    }

    /**
     * Each subclass returns its own AbstractEnderChestBlockEntity subtype, matching the type held
     * in entityType.
     */
    @Override
    public abstract BlockEntity m_142194_(BlockPos pPos, BlockState pState);

    /**
     * copy from EnderChest
     */
    @Nullable
    @Override
    public <T extends BlockEntity> BlockEntityTicker<T> m_142354_(Level pLevel, BlockState pState, BlockEntityType<T> pBlockEntityType) {
        // A ticker that forwards to EnderChestBlockEntity's static m_155517_ is built only when
        // the level's f_46443_ flag is set. Otherwise null is returned and the entity gets no
        // ticker.
        return pLevel.f_46443_ ? m_152132_(pBlockEntityType, entityType.resolve().get(), (level, pos, state, entity) -> {
            EnderChestBlockEntity.m_155517_(level, pos, state, entity);
        }) : null;
    }

    /**
     * There are three outcomes. The method returns m_19078_ of the flag when the entity is not an
     * ender chest or the check above the chest fails, and SUCCESS when the f_46443_ flag is set.
     * Otherwise it opens the menu and returns CONSUME.
     */
    @Override
    public @NotNull InteractionResult m_6227_(@NotNull BlockState blockState, Level level, @NotNull BlockPos pos, Player player, @NotNull InteractionHand interactionHand, BlockHitResult blockHitResult) {
        // show the player's normal and extended ender chest inventories together
        PlayerEnderChestContainer enderChestInventory = player.m_36327_();
        // The cast assumes every player that opens this block implements IExtendedPlayer.
        PlayerEnderChestContainer extendedEnderChestInventory = ((IExtendedPlayer) player).getExtendedEnderChest();
        BlockEntity blockEntity = level.m_7702_(pos);
        if (blockEntity instanceof EnderChestBlockEntity) {
            // The block at pos.m_7494_() is tested. If its state answers true to m_60796_, nothing
            // opens.
            BlockPos blockpos = pos.m_7494_();
            if (level.m_8055_(blockpos).m_60796_(level, blockpos)) {
                return InteractionResult.m_19078_(level.f_46443_);
            } else if (level.f_46443_) {
                return InteractionResult.SUCCESS;
            } else {
                // CompoundContainer puts the player's normal container's slots first and the
                // extended container's slots after them.
                var container = new CompoundContainer(enderChestInventory, extendedEnderChestInventory);
                EnderChestBlockEntity enderChestBlockEntity = (EnderChestBlockEntity) blockEntity;
                // Both halves are tied to the same block entity. The opener check in
                // AbstractEnderChestBlockEntity looks only at the player's m_36327_ container, so
                // this call is what makes the player count as an opener.
                enderChestInventory.m_40105_(enderChestBlockEntity);
                extendedEnderChestInventory.m_40105_(enderChestBlockEntity);
                // The lambda ignores its player argument and always builds the menu over the
                // compound container made above.
                player.m_5893_(new SimpleMenuProvider((id, inventory, p) -> createMenu(id, inventory, container), containerTitle));
                player.m_36220_(Stats.f_12963_);
                PiglinAi.m_34873_(player, true);
                return InteractionResult.CONSUME;
            }
        } else {
            return InteractionResult.m_19078_(level.f_46443_);
        }
    }

    /**
     * @return Larger chest container to be used with the enderchest inventories
     */
    protected abstract AbstractContainerMenu createMenu(int id, Inventory inventory, Container container);

}
