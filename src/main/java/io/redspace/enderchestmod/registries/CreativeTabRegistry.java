/*
 * Registers one creative mode tab under the iron_ender_chests namespace, placed after
 * CreativeModeTabs.f_256797_. It lists the eight ender chest items and is given a stack of the
 * diamond chest item through m_257737_.
 */
package io.redspace.enderchestmod.registries;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class CreativeTabRegistry {
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.f_279569_, "iron_ender_chests");

    public static void register(IEventBus eventBus) {
        CREATIVE_MODE_TABS.register(eventBus);
    }

    /**
     * The stack and the item list are both given as lambdas, so ItemRegistry entries are read only
     * when the tab asks for them, after items are registered, rather than while this class
     * initializes.
     */
    public static final RegistryObject<CreativeModeTab> ENDER_CHEST_TAB = CREATIVE_MODE_TABS.register("iron_ender_chests", () -> CreativeModeTab.builder()
            .m_257941_(Component.m_237115_("itemGroup.iron_ender_chests.iron_ender_chests"))
            .withTabsBefore(CreativeModeTabs.f_256797_)
            .m_257737_(() -> ItemRegistry.DIAMOND_ENDER_CHEST.get().m_7968_())
            .m_257501_((parameters, output) -> {
                // Items are offered in this fixed order, netherite first and emerald last, and the
                // tab shows them in that order.
                output.m_246326_(ItemRegistry.NETHERITE_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.DIAMOND_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.IRON_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.COPPER_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.GOLD_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.LAPIS_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.REDSTONE_ENDER_CHEST.get());
                output.m_246326_(ItemRegistry.EMERALD_ENDER_CHEST.get());
            }).m_257652_()
    );
}
