/*
 * Defines the iron tier of the mod's ender chest block. It passes the abstract base a deferred
 * handle to the iron block entity type along with the name "iron", creates iron entities on
 * request, and opens a four-row chest menu over the container the base hands it.
 */
package io.redspace.enderchestmod.blocks.iron_ender_chest;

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

public class IronEnderChest extends AbstractEnderChest {

    public IronEnderChest() {
        // The supplier is not called here. The block entity type is fetched only when the
        // superclass first resolves the optional.
        super(LazyOptional.of(BlockRegistry.IRON_ENDER_CHEST_ENTITY::get), "iron");
    }

    @Override
    public BlockEntity m_142194_(BlockPos pPos, BlockState pState) {
        return new IronEnderChestEntity(pPos, pState);
    }

    @Override
    protected AbstractContainerMenu createMenu(int id, Inventory inventory, Container container) {
        // The last argument sets 4 rows, so the menu shows 4 × 9 = 36 container slots and needs a
        // container of at least that size.
        return new ChestMenu(MenuType.f_39960_, id, inventory, container, 4);
    }
}
