// Stand-in for Minecraft 1.20.1 (see README): draws each block entity with the renderer registered for its type.
package net.minecraft.client.renderer.blockentity;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.entity.BlockEntityType;

public class BlockEntityRenderDispatcher {
    private final Map<BlockEntityType<?>, BlockEntityRenderer<?>> renderers = new HashMap<>();

    /**
     * Only this stub has register; Minecraft fills the renderer map from registered providers when
     * resources reload.
     */
    public void register(BlockEntityType<?> type, BlockEntityRenderer<?> renderer) {
        renderers.put(type, renderer);
    }

    @SuppressWarnings("unchecked")
    public <E extends BlockEntity> boolean m_112272_(E blockEntity, PoseStack pose, MultiBufferSource buffers, int light, int overlay) {
        BlockEntityRenderer<E> renderer = (BlockEntityRenderer<E>) renderers.get(blockEntity.getType());
        if (renderer != null) {
            renderer.render(blockEntity, 0, pose, buffers, light, overlay);
        }
        return renderer != null;
    }
}
