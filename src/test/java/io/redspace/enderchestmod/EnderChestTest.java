/*
 * Exercises the tier chest blocks in a level. Using a chest opens a menu whose row count depends
 * on the tier and whose slots run through the player's ender inventory and then the extended one.
 * Using it opens nothing on the client, under a block, or where no chest entity exists. Opening
 * and closing give sounds and block events. Spectators and removed chests are ignored, m_155524_
 * re-checks who has the chest open, and the lid moves on client ticks. Every test places its chest
 * at POS in a level of its own.
 */
package io.redspace.enderchestmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.enderchestmod.blocks.AbstractEnderChest;
import io.redspace.enderchestmod.blocks.AbstractEnderChestBlockEntity;
import io.redspace.enderchestmod.registries.BlockRegistry;
import io.redspace.enderchestmod.registries.ItemRegistry;

import java.util.List;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.stats.Stats;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.ChestMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.entity.EnderChestBlockEntity;
import net.minecraftforge.registries.RegistryObject;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;

class EnderChestTest {
    /**
     * The expected sound position is the block centre, each coordinate plus 0.5: (0.5, 64.5, 0.5).
     */
    private static final BlockPos POS = new BlockPos(0, 64, 0);

    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    /**
     * Sets the block's default state at POS and returns the registered block.
     */
    private static Block place(Level level, RegistryObject<Block> chest) {
        level.setBlockAndUpdate(POS, chest.get().m_49966_());
        return chest.get();
    }

    /**
     * Always uses the block's default state at POS with the main hand and null as the last
     * argument; the level may differ from the one the block was placed in.
     */
    private static InteractionResult use(Level level, Block block, Player player) {
        return block.m_6227_(block.m_49966_(), level, POS, player, InteractionHand.MAIN_HAND, null);
    }

    @Test
    void useOpensTierSizedMenuOverVanillaThenExtendedInventory() {
        // Map.of iterates in no fixed order, but each entry gets its own level and player, so
        // order does not matter.
        Map<RegistryObject<Block>, Integer> rows = Map.of(BlockRegistry.COPPER_ENDER_CHEST, 4, BlockRegistry.IRON_ENDER_CHEST, 4, BlockRegistry.GOLD_ENDER_CHEST, 4,
                BlockRegistry.LAPIS_ENDER_CHEST, 4, BlockRegistry.REDSTONE_ENDER_CHEST, 4, BlockRegistry.DIAMOND_ENDER_CHEST, 5, BlockRegistry.EMERALD_ENDER_CHEST, 5,
                BlockRegistry.NETHERITE_ENDER_CHEST, 6);
        rows.forEach((chest, rowCount) -> {
            Level level = new Level(false);
            Player player = new Player(level);
            Block block = place(level, chest);
            // A server-side use that opens the menu answers CONSUME.
            assertEquals(InteractionResult.CONSUME, use(level, block, player));
            ChestMenu menu = (ChestMenu) player.containerMenu;
            assertEquals(rowCount, menu.getRowCount());
            // The menu title must be a MutableComponent whose key equals the block's m_7705_().
            assertEquals(block.m_7705_(), ((MutableComponent) player.menuTitle).key);
            // The Stats.f_12963_ counter must go up exactly once per opening.
            assertEquals(1, player.stats.get(Stats.f_12963_));
            ItemStack stack = new ItemStack(ItemRegistry.IRON_ENDER_CHEST.get(), 2);
            // Slot 27 must land in slot 0 of the extended inventory, so slots 0 to 26 come first;
            // assertSame also shows the stack is stored as given.
            menu.getContainer().setItem(27, stack);
            assertSame(stack, ((IExtendedPlayer) player).getExtendedEnderChest().getItem(0));
        });
    }

    @Test
    void useOpensNothingOnClientUnderConductorOrWithoutEnderChestEntity() {
        Level client = new Level(true);
        Player clientPlayer = new Player(client);
        // On the client, use answers SUCCESS yet opens no menu.
        assertEquals(InteractionResult.SUCCESS, use(client, place(client, BlockRegistry.IRON_ENDER_CHEST), clientPlayer));
        assertNull(clientPlayer.containerMenu);

        Level server = new Level(false);
        Player player = new Player(server);
        Block iron = place(server, BlockRegistry.IRON_ENDER_CHEST);
        // m_7494_ gives the position one block up, (0, 65, 0), so the stone sits directly on the
        // chest.
        server.setBlockAndUpdate(POS.m_7494_(), Blocks.STONE.m_49966_());
        assertEquals(InteractionResult.CONSUME, use(server, iron, player));
        // A fresh level has no chest entity at POS, yet use still answers CONSUME.
        assertEquals(InteractionResult.CONSUME, use(new Level(false), iron, player));
        assertNull(player.containerMenu);
        // Neither refused use may count the statistic.
        assertTrue(player.stats.isEmpty());
    }

    @Test
    void openingAndClosingPlaySoundsAndSendOpenerCountsThroughTheTierBlock() {
        Level level = new Level(false);
        Player player = new Player(level);
        Block gold = place(level, BlockRegistry.GOLD_ENDER_CHEST);
        use(level, gold, player);
        // Opening must play exactly one sound, the f_11889_ one, at the block centre.
        assertEquals(List.of(new Level.Sound(SoundEvents.f_11889_, 0.5, 64.5, 0.5)), level.sounds);
        // The block event must carry the gold block itself, and its last value goes to 1 on open
        // and back to 0 on close.
        assertEquals(new Level.BlockEvent(POS, gold, 1, 1), level.blockEvents.get(0));
        player.closeContainer();
        assertEquals(new Level.Sound(SoundEvents.f_11888_, 0.5, 64.5, 0.5), level.sounds.get(1));
        assertEquals(new Level.BlockEvent(POS, gold, 1, 0), level.blockEvents.get(level.blockEvents.size() - 1));
    }

    @Test
    void spectatorsAndRemovedChestsChangeNoOpenerCount() {
        Level level = new Level(false);
        Player spectator = new Player(level);
        spectator.spectator = true;
        Block iron = place(level, BlockRegistry.IRON_ENDER_CHEST);
        use(level, iron, spectator);
        spectator.closeContainer();
        // After this, a normal player's use and close must still leave no sound and no event.
        level.m_7702_(POS).setRemoved();
        Player player = new Player(level);
        use(level, iron, player);
        player.closeContainer();
        assertTrue(level.sounds.isEmpty());
        assertTrue(level.blockEvents.isEmpty());
    }

    @Test
    void recheckDropsPlayersWhoseEnderInventoryIsBoundElsewhere() {
        Level level = new Level(false);
        Player player = new Player(level);
        use(level, place(level, BlockRegistry.IRON_ENDER_CHEST), player);
        AbstractEnderChestBlockEntity chest = (AbstractEnderChestBlockEntity) level.m_7702_(POS);
        // While the player still has the chest open, the re-check changes nothing and only the
        // opening sound stays recorded.
        chest.m_155524_();
        assertEquals(1, level.sounds.size());
        // Once m_40105_(null) is called on the player's m_36327_() container, the next re-check
        // must drop the player, playing the f_11888_ sound and sending a last event value of 0.
        player.m_36327_().m_40105_(null);
        chest.m_155524_();
        assertEquals(SoundEvents.f_11888_, level.sounds.get(1).sound());
        assertEquals(0, level.blockEvents.get(level.blockEvents.size() - 1).param());
    }

    @Test
    void lidFollowsOpenerCountOnClientAndServerHasNoTicker() {
        Level client = new Level(true);
        AbstractEnderChest<?> iron = (AbstractEnderChest<?>) place(client, BlockRegistry.IRON_ENDER_CHEST);
        EnderChestBlockEntity chest = (EnderChestBlockEntity) client.m_7702_(POS);
        client.m_7696_(POS, iron, 1, 1);
        client.tick();
        client.tick();
        // Two client ticks with one opener move openness from 0 to 0.1 and then 0.2;
        // getOpenNess(0) reads the value with a partial tick of 0.
        assertEquals(0.2F, chest.getOpenNess(0), 1e-6);
        client.m_7696_(POS, iron, 1, 0);
        client.tick();
        // With the count back at 0, one tick moves it from 0.2 down to 0.1.
        assertEquals(0.1F, chest.getOpenNess(0), 1e-6);
        assertNotNull(iron.m_142354_(client, iron.m_49966_(), BlockRegistry.IRON_ENDER_CHEST_ENTITY.get()));
        // Only a client level gets a ticker from m_142354_; a server level gets null.
        assertNull(iron.m_142354_(new Level(false), iron.m_49966_(), BlockRegistry.IRON_ENDER_CHEST_ENTITY.get()));
    }
}
