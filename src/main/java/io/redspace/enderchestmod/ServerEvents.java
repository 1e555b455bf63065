/*
 * Carries the extended ender chest over when Forge clones a player. The new player object receives
 * the container held by the original, so its contents follow the player. The hand-over runs only
 * when the new entity's level has its f_46443_ flag false.
 */
package io.redspace.enderchestmod;

import net.minecraftforge.event.entity.player.PlayerEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class ServerEvents {

    @SubscribeEvent
    public static void onPlayerClone(PlayerEvent.Clone event) {
        IExtendedPlayer oldPlayer = (IExtendedPlayer) event.getOriginal();
        IExtendedPlayer newPlayer = (IExtendedPlayer) event.getEntity();
        // Both players are cast to IExtendedPlayer above, so a player class that does not
        // implement it throws ClassCastException before this check runs.
        if (!event.getEntity().m_9236_().f_46443_) {
            newPlayer.setExtendedEnderChest(oldPlayer.getExtendedEnderChest());
        }
    }

}
