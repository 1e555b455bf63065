/*
 * Registers eight tiered ender chest block items under the iron_ender_chests namespace through a
 * Forge deferred register. Each entry wraps the matching block from BlockRegistry in an
 * EnderChestBlockItem, along with the translation keys for its tooltip. The register method must
 * be given the mod event bus so the queued entries are added when Forge fires item registration,
 * and only then do the suppliers run.
 */
package io.redspace.enderchestmod.registries;

import io.redspace.enderchestmod.items.EnderChestBlockItem;

import net.minecraft.world.item.Item;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ItemRegistry {

    /**
     * This must stay above the RegistryObject fields, because static initializers run in source
     * order and each of those fields calls ITEMS.register while the class loads.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "iron_ender_chests");

    public static void register(IEventBus eventBus) {
        ITEMS.register(eventBus);
    }

    /**
     * The block is fetched inside the supplier rather than at class load, because a RegistryObject
     * has no value until its registry has been filled. Iron, copper, gold, redstone and lapis use
     * the four_rows key, while emerald and diamond use five_rows.
     */
    public static final RegistryObject<Item> IRON_ENDER_CHEST = ITEMS.register("iron_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.IRON_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.four_rows"));

    public static final RegistryObject<Item> COPPER_ENDER_CHEST = ITEMS.register("copper_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.COPPER_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.four_rows"));

    public static final RegistryObject<Item> GOLD_ENDER_CHEST = ITEMS.register("gold_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.GOLD_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.four_rows"));

    public static final RegistryObject<Item> REDSTONE_ENDER_CHEST = ITEMS.register("redstone_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.REDSTONE_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.four_rows"));

    public static final RegistryObject<Item> LAPIS_ENDER_CHEST = ITEMS.register("lapis_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.LAPIS_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.four_rows"));

    public static final RegistryObject<Item> EMERALD_ENDER_CHEST = ITEMS.register("emerald_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.EMERALD_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.five_rows"));

    public static final RegistryObject<Item> DIAMOND_ENDER_CHEST = ITEMS.register("diamond_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.DIAMOND_ENDER_CHEST.get(), new Item.Properties(), "tooltip.iron_ender_chests.five_rows"));

    /**
     * Netherite is the only entry that adds m_41486_() to its properties and passes a second
     * tooltip key, six_rows plus fire_resistant.
     */
    public static final RegistryObject<Item> NETHERITE_ENDER_CHEST = ITEMS.register("netherite_ender_chest",
            () -> new EnderChestBlockItem(BlockRegistry.NETHERITE_ENDER_CHEST.get(), new Item.Properties().m_41486_(), "tooltip.iron_ender_chests.six_rows", "tooltip.iron_ender_chests.fire_resistant"));
}
