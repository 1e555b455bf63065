/*
 * The copper ender chest block. It hands the base class a lazily resolved copper block entity type
 * and the "copper" title key, creates a CopperEnderChestEntity for each placed block, and shows
 * the joined ender chest containers in a four-row ChestMenu.
 */
package io.redspace.enderchestmod.blocks.copper_ender_chest;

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

public class CopperEnderChest extends AbstractEnderChest<CopperEnderChestEntity> {
    public CopperEnderChest() {
        // The method reference puts off reading the registry entry until the LazyOptional is
        // resolved, after construction.
        super(LazyOptional.of(BlockRegistry.COPPER_ENDER_CHEST_ENTITY::get), "copper");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new CopperEnderChestEntity(pPos, pState);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Container container) {
        // Four rows of nine show 4 × 9 = 36 slots of the compound container.
        return new ChestMenu(MenuType.f_39960_, id, inventory, container, 4);
    }
}
