/*
 * Binds one shared tiered chest renderer to each of the eight ender chest block entity types on
 * the client.
 */
package io.redspace.enderchestmod.setup;

import io.redspace.enderchestmod.IronEnderChests;
import io.redspace.enderchestmod.client.TieredEnderChestRenderer;
import io.redspace.enderchestmod.registries.BlockRegistry;

import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.EntityRenderersEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

/**
 * Dist.CLIENT keeps this class from loading on a dedicated server, where the client rendering
 * classes it references do not exist. The MOD bus is where Forge posts both events handled here.
 */
@Mod.EventBusSubscriber(modid = "iron_ender_chests", bus = Mod.EventBusSubscriber.Bus.MOD, value = Dist.CLIENT)
public class ClientSetup {

    @SubscribeEvent
    public static void onClientSetup(FMLClientSetupEvent event) {
    }

    /**
     * Every tiered chest block entity type needs an entry here, or no renderer is bound to it.
     * Order does not matter.
     */
    @SubscribeEvent
    public static void registerRenderers(EntityRenderersEvent.RegisterRenderers event) {
        IronEnderChests.LOGGER.debug("ClientSetup.registerRenderers");
        // Calling get() on the block entity types is valid here because Forge fires this event
        // after the registries are filled. The constructor reference acts as a factory that Forge
        // calls with the renderer context, so one renderer class serves every tier.
        event.registerBlockEntityRenderer(BlockRegistry.NETHERITE_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.DIAMOND_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.IRON_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.COPPER_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.GOLD_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.LAPIS_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.REDSTONE_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
        event.registerBlockEntityRenderer(BlockRegistry.EMERALD_ENDER_CHEST_ENTITY.get(), TieredEnderChestRenderer::new);
    }
}
