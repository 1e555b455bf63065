package io.redspace.enderchestmod;

import io.redspace.enderchestmod.registries.BlockRegistry;
import io.redspace.enderchestmod.registries.CreativeTabRegistry;
import io.redspace.enderchestmod.registries.ItemRegistry;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

/**
 * The mod's entry point: hands the mod event bus to each deferred register while the mod is
 * constructed.
 */
@Mod("iron_ender_chests")
public class IronEnderChests {
    public static final Logger LOGGER = LoggerFactory.getLogger(IronEnderChests.class);

    public IronEnderChests() {
        // Registry events are posted on the mod event bus, not on MinecraftForge.EVENT_BUS, so
        // each register must be handed this bus while the mod is constructed.
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        BlockRegistry.register(modEventBus);
        ItemRegistry.register(modEventBus);
        CreativeTabRegistry.register(modEventBus);
    }
}
