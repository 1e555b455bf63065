/*
 * Mixes a second ender chest container into every Player, reached through IExtendedPlayer's getter
 * and setter, and saves it with the player. Hooks at the head of the player's save and load
 * methods write it into, and read it back from, the same compound under the ExtendedEnderItems
 * key.
 */
package io.redspace.enderchestmod.mixin;

import io.redspace.enderchestmod.IExtendedPlayer;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(Player.class)
public class PlayerMixin implements IExtendedPlayer {

    private static final String nbtId = "ExtendedEnderItems";

    /**
     * Each player starts with an empty container. The setter replaces it wholesale, and the save
     * and load hooks act on whichever instance is current.
     */
    @Unique
    public PlayerEnderChestContainer extendedEnderChest = new PlayerEnderChestContainer() {
    };

    @Override
    public PlayerEnderChestContainer getExtendedEnderChest() {
        return extendedEnderChest;
    }

    @Override
    public void setExtendedEnderChest(PlayerEnderChestContainer enderChest) {
        this.extendedEnderChest = enderChest;
    }

    @Inject(method = "readAdditionalSaveData", at = @At("HEAD"))
    private void readExtendedEnderChestData(CompoundTag compound, CallbackInfo ci) {
        this.extendedEnderChest.m_7797_(compound.m_128437_(nbtId, 10));
    }

    @Inject(method = "addAdditionalSaveData", at = @At("HEAD"))
    private void addExtendedEnderChestData(CompoundTag compound, CallbackInfo ci) {
        compound.m_128365_(nbtId, this.extendedEnderChest.m_7927_());
    }
}
