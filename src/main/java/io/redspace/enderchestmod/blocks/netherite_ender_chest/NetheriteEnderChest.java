/*
 * Defines the netherite tier of the mod's ender chest block. It gives the abstract base a deferred
 * netherite block entity type and the name "netherite", and creates netherite entities. Unlike the
 * other tiers, its menu comes from a ChestMenu static factory rather than an explicit type and row
 * count.
 */
package io.redspace.enderchestmod.blocks.netherite_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChest;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;

public class NetheriteEnderChest extends AbstractEnderChest {

    public NetheriteEnderChest() {
        // The method reference is stored, not run, so the block entity type is looked up later.
        super(LazyOptional.of(BlockRegistry.NETHERITE_ENDER_CHEST_ENTITY::get), "netherite");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new NetheriteEnderChestEntity(pPos, pState);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Container container) {
        // The factory takes no menu type or row argument and sets both itself.
        return ChestMenu.m_39246_(id, inventory, container);
    }
}
