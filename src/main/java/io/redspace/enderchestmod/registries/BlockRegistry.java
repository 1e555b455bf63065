/*
 * Declares the mod's eight ender chest blocks and one block entity type per block, all under the
 * iron_ender_chests namespace, through two deferred registers that register attaches to an event
 * bus. Each block entity type is built lazily from its block's registry object, so the block is
 * looked up only when that supplier runs.
 */
package io.redspace.enderchestmod.registries;

import io.redspace.enderchestmod.blocks.copper_ender_chest.CopperEnderChest;
import io.redspace.enderchestmod.blocks.copper_ender_chest.CopperEnderChestEntity;
import io.redspace.enderchestmod.blocks.diamond_ender_chest.DiamondEnderChest;
import io.redspace.enderchestmod.blocks.diamond_ender_chest.DiamondEnderChestEntity;
import io.redspace.enderchestmod.blocks.emerald_ender_chest.EmeraldEnderChest;
import io.redspace.enderchestmod.blocks.emerald_ender_chest.EmeraldEnderChestEntity;
import io.redspace.enderchestmod.blocks.gold_ender_chest.GoldEnderChest;
import io.redspace.enderchestmod.blocks.gold_ender_chest.GoldEnderChestEntity;
import io.redspace.enderchestmod.blocks.iron_ender_chest.IronEnderChest;
import io.redspace.enderchestmod.blocks.iron_ender_chest.IronEnderChestEntity;
import io.redspace.enderchestmod.blocks.lapis_ender_chest.LapisEnderChest;
import io.redspace.enderchestmod.blocks.lapis_ender_chest.LapisEnderChestEntity;
import io.redspace.enderchestmod.blocks.netherite_ender_chest.NetheriteEnderChest;
import io.redspace.enderchestmod.blocks.netherite_ender_chest.NetheriteEnderChestEntity;
import io.redspace.enderchestmod.blocks.redstone_ender_chest.RedstoneEnderChest;
import io.redspace.enderchestmod.blocks.redstone_ender_chest.RedstoneEnderChestEntity;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockRegistry {
    /**
     * These must stay above every RegistryObject field: static fields initialize in source order,
     * so the register calls below would throw a NullPointerException if the registers were
     * declared after them.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "iron_ender_chests");
    private static final DeferredRegister<BlockEntityType<?>> BLOCK_ENTITIES = DeferredRegister.create(ForgeRegistries.BLOCK_ENTITY_TYPES, "iron_ender_chests");

    /**
     * Both registers have to be attached to the bus that fires the registry events; until those
     * events run, get on the RegistryObject fields here has no value to return.
     */
    public static void register(IEventBus eventBus) {
        BLOCKS.register(eventBus);
        BLOCK_ENTITIES.register(eventBus);
    }

    /**
     * Each block is paired with an entity type of the same registry name; the two live in
     * different registries, so the shared name does not clash.
     */
    public static final RegistryObject<Block> NETHERITE_ENDER_CHEST = BLOCKS.register("netherite_ender_chest", NetheriteEnderChest::new);
    /**
     * The builder lambda runs only when the entity type is being registered, which is why
     * NETHERITE_ENDER_CHEST.get() sits inside it instead of being read when the field initializes;
     * the constructor reference is the factory passed to the builder.
     */
    public static final RegistryObject<BlockEntityType<?>> NETHERITE_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("netherite_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(NetheriteEnderChestEntity::new, NETHERITE_ENDER_CHEST.get()).m_58966_(null));

    public static final RegistryObject<Block> IRON_ENDER_CHEST = BLOCKS.register("iron_ender_chest", IronEnderChest::new);
    public static final RegistryObject<BlockEntityType<?>> IRON_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("iron_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(IronEnderChestEntity::new, IRON_ENDER_CHEST.get()).m_58966_(null));

    public static final RegistryObject<Block> DIAMOND_ENDER_CHEST = BLOCKS.register("diamond_ender_chest", DiamondEnderChest::new);
    /**
     * Diamond and copper keep their concrete entity class in the field's type, so get returns a
     * typed BlockEntityType for them; the other six are declared with a wildcard.
     */
    public static final RegistryObject<BlockEntityType<DiamondEnderChestEntity>> DIAMOND_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("diamond_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(DiamondEnderChestEntity::new, DIAMOND_ENDER_CHEST.get()).m_58966_(null));

    public static final RegistryObject<Block> COPPER_ENDER_CHEST = BLOCKS.register("copper_ender_chest", CopperEnderChest::new);
    public static final RegistryObject<BlockEntityType<CopperEnderChestEntity>> COPPER_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("copper_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(CopperEnderChestEntity::new, COPPER_ENDER_CHEST.get()).m_58966_(null));

    public static final RegistryObject<Block> GOLD_ENDER_CHEST = BLOCKS.register("gold_ender_chest", GoldEnderChest::new);
    public static final RegistryObject<BlockEntityType<?>> GOLD_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("gold_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(GoldEnderChestEntity::new, GOLD_ENDER_CHEST.get()).m_58966_(null));

    public static final RegistryObject<Block> LAPIS_ENDER_CHEST = BLOCKS.register("lapis_ender_chest", LapisEnderChest::new);
    public static final RegistryObject<BlockEntityType<?>> LAPIS_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("lapis_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(LapisEnderChestEntity::new, LAPIS_ENDER_CHEST.get()).m_58966_(null));

    public static final RegistryObject<Block> REDSTONE_ENDER_CHEST = BLOCKS.register("redstone_ender_chest", RedstoneEnderChest::new);
    public static final RegistryObject<BlockEntityType<?>> REDSTONE_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("redstone_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(RedstoneEnderChestEntity::new, REDSTONE_ENDER_CHEST.get()).m_58966_(null));

    /**
     * The tier list is repeated in TieredEnderChestRenderer, EnderChestBlockItem and
     * CreativeTabRegistry, so a tier added here needs an entry in each of those as well.
     */
    public static final RegistryObject<Block> EMERALD_ENDER_CHEST = BLOCKS.register("emerald_ender_chest", EmeraldEnderChest::new);
    public static final RegistryObject<BlockEntityType<?>> EMERALD_ENDER_CHEST_ENTITY = BLOCK_ENTITIES.register("emerald_ender_chest",
            () -> BlockEntityType.Builder.m_155273_(EmeraldEnderChestEntity::new, EMERALD_ENDER_CHEST.get()).m_58966_(null));

}
