// Stand-in for Forge 47 (see README): the mod being loaded, and its event bus.
package net.minecraftforge.fml.javafmlmod;

import net.minecraftforge.eventbus.api.IEventBus;

public class FMLJavaModLoadingContext {
    private static FMLJavaModLoadingContext current;
    private final IEventBus modEventBus;

    /** The loader makes one for each mod, before it constructs the mod. */
    public FMLJavaModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
        current = this;
    }

    public static FMLJavaModLoadingContext get() {
        // This gives the last context made; Forge gives the context of the mod that is loading,
        // kept for each thread.
        return current;
    }

    public IEventBus getModEventBus() {
        return modEventBus;
    }
}
