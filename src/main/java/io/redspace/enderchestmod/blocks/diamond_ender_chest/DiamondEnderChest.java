/*
 * The diamond ender chest block. It hands the base class a lazily resolved diamond block entity
 * type and the "diamond" title key, creates a DiamondEnderChestEntity for each placed block, and
 * shows the joined ender chest containers in a five-row ChestMenu.
 */
package io.redspace.enderchestmod.blocks.diamond_ender_chest;

import io.redspace.enderchestmod.blocks.AbstractEnderChest;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraft.core.BlockPos;
import net.minecraft.world.Container;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.util.LazyOptional;

public class DiamondEnderChest extends AbstractEnderChest<DiamondEnderChestEntity> {
    public DiamondEnderChest() {
        // The method reference puts off reading the registry entry until the LazyOptional is
        // resolved, after construction.
        super(LazyOptional.of(BlockRegistry.DIAMOND_ENDER_CHEST_ENTITY::get), "diamond");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new DiamondEnderChestEntity(pPos, pState);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Container container) {
        // Five rows of nine show 5 × 9 = 45 slots of the compound container.
        return new ChestMenu(MenuType.f_39961_, id, inventory, container, 5);
    }
}
