// Stand-in for Minecraft 1.20.1 (see README): draws a chest with the texture getMaterial gives.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.Sheets;
import net.minecraft.client.resources.model.Material;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.LidBlockEntity;
import net.minecraft.world.level.block.state.properties.ChestType;

public class ChestRenderer<T extends BlockEntity & LidBlockEntity> implements BlockEntityRenderer<T> {
    public ChestRenderer(BlockEntityRendererProvider.Context context) {
    }

    /** The stand-in's chests are all ender chests. */
    protected Material getMaterial(T blockEntity, ChestType chestType) {
        return Sheets.f_110754_;
    }

    @Override
    public void render(T blockEntity, float partialTick, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        // Records the texture only; the game's draws the chest model.
        buffers.drawn.add(getMaterial(blockEntity, ChestType.SINGLE));
    }
}
