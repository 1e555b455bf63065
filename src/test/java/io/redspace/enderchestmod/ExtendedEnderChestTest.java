/*
 * Checks that the player's extended ender inventory is written to and read from the player's save
 * data. A save with no such data loads as 27 empty slots. When a PlayerEvent.Clone event is
 * posted, the respawned player keeps the original's extended inventory on a server-side level but
 * not on a client-side one.
 */
package io.redspace.enderchestmod;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import io.redspace.enderchestmod.registries.ItemRegistry;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerEvent;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;

import standin.ModLoader;

class ExtendedEnderChestTest {
    @BeforeAll
    static void loadMod() throws Exception {
        ModLoader.load();
    }

    /**
     * The cast throws ClassCastException if Player does not implement IExtendedPlayer.
     */
    private static PlayerEnderChestContainer extended(Player player) {
        return ((IExtendedPlayer) player).getExtendedEnderChest();
    }

    @Test
    void extendedInventoryIsSavedAndLoadedWithThePlayer() {
        Level level = new Level(false);
        Player player = new Player(level);
        // Five gold chests go in slot 4, so slot and count can both be checked after loading.
        extended(player).setItem(4, new ItemStack(ItemRegistry.GOLD_ENDER_CHEST.get(), 5));
        CompoundTag saved = new CompoundTag();
        player.addAdditionalSaveData(saved);
        Player loaded = new Player(level);
        // A second player reads the saved tag, so the data must come from the tag and not from
        // shared state.
        loaded.readAdditionalSaveData(saved);
        assertSame(ItemRegistry.GOLD_ENDER_CHEST.get(), extended(loaded).getItem(4).getItem());
        assertEquals(5, extended(loaded).getItem(4).getCount());
        // Slot 4 of the m_36327_() inventory stays empty, so saving does not mix the two
        // inventories.
        assertTrue(loaded.m_36327_().getItem(4).isEmpty());

        Player fromOlderSave = new Player(level);
        // An empty tag stands for a save made before the extended data existed; loading it must
        // not fail, and all 27 slots stay empty.
        fromOlderSave.readAdditionalSaveData(new CompoundTag());
        for (int slot = 0; slot < 27; slot++) {
            assertTrue(extended(fromOlderSave).getItem(slot).isEmpty());
        }
    }

    @Test
    void cloneKeepsExtendedInventoryOnServerOnly() {
        Level server = new Level(false);
        Player original = new Player(server);
        Player respawned = new Player(server);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(respawned, original, true));
        // assertSame requires the very same container object, not a copy of its items.
        assertSame(extended(original), extended(respawned));

        Level client = new Level(true);
        Player clientOriginal = new Player(client);
        Player clientRespawned = new Player(client);
        MinecraftForge.EVENT_BUS.post(new PlayerEvent.Clone(clientRespawned, clientOriginal, true));
        // On a client-side level the event leaves the respawned player with an inventory of its
        // own.
        assertNotSame(extended(clientOriginal), extended(clientRespawned));
    }
}
