/*
 * Defines the emerald tier of the mod's ender chest block. It gives the abstract base a deferred
 * handle to its block entity type and a tier name, creates the matching emerald entity for each
 * block position, and builds a five-row chest menu over whatever container the base supplies.
 */
package io.redspace.enderchestmod.blocks.emerald_ender_chest;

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

public class EmeraldEnderChest extends AbstractEnderChest {

    public EmeraldEnderChest() {
        // The method reference is not run here, so the registry lookup is put off until the
        // superclass resolves the optional.
        super(LazyOptional.of(BlockRegistry.EMERALD_ENDER_CHEST_ENTITY::get), "emerald");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new EmeraldEnderChestEntity(pPos, pState);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Container container) {
        // ChestMenu's last argument is the row count: 5 rows of 9 give 45 slots, so the container
        // passed in must hold at least 45.
        return new ChestMenu(MenuType.f_39961_, id, inventory, container, 5);
    }
}
