/*
 * Draws an item stack by handing a supplied block entity to the block entity render dispatcher, so
 * the item is drawn the way the placed block would be. The supplier is called on every draw, so
 * whatever it returns at that moment is what gets drawn.
 */
package io.redspace.enderchestmod.client;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.function.Supplier;

import net.minecraft.client.model.geom.EntityModelSet;
import net.minecraft.client.renderer.BlockEntityWithoutLevelRenderer;
import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.client.renderer.blockentity.BlockEntityRenderDispatcher;
import net.minecraft.world.item.ItemDisplayContext;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;

public class TieredEnderChestItemStackRenderer<T extends BlockEntity> extends BlockEntityWithoutLevelRenderer {
    private final Supplier<T> blockEntity;
    private final BlockEntityRenderDispatcher blockEntityRenderDispatcher;

    public TieredEnderChestItemStackRenderer(BlockEntityRenderDispatcher renderDispatcher, EntityModelSet modelSet, Supplier<T> blockEntity) {
        super(renderDispatcher, modelSet);
        this.blockEntity = blockEntity;
        this.blockEntityRenderDispatcher = renderDispatcher;
    }

    @Override
    public void m_108829_(ItemStack itemStack, ItemDisplayContext transformType, PoseStack matrixStack, MultiBufferSource buffer, int combinedLight, int combinedOverlay) {
        // The stack and display context are not used, so every stack in every display context
        // draws the same kind of entity, and only the given pose, buffers, light and overlay
        // change.
        blockEntityRenderDispatcher.m_112272_(blockEntity.get(), matrixStack, buffer, combinedLight, combinedOverlay);

    }
}
