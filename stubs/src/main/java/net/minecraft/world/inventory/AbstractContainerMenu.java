// Stand-in for Minecraft 1.20.1 (see README): an open menu.
package net.minecraft.world.inventory;

import net.minecraft.world.entity.player.Player;

public abstract class AbstractContainerMenu {
    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) {
    }

    public void removed(Player player) {
    }
}
