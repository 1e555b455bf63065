/*
 * Lets code treat a player as carrying a second PlayerEnderChestContainer, read and replaced
 * through this getter and setter pair.
 */
package io.redspace.enderchestmod;

import net.minecraft.world.inventory.PlayerEnderChestContainer;

public interface IExtendedPlayer {
    PlayerEnderChestContainer getExtendedEnderChest();

    void setExtendedEnderChest(PlayerEnderChestContainer enderChestInventory);
}
