// Stand-in for Minecraft 1.20.1 (see README): a player in a level, with its ender inventory, menu and stats.
package net.minecraft.world.entity.player;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.PlayerEnderChestContainer;
import net.minecraft.world.level.Level;

/**
 * Unlike Minecraft's Player, this one joins the level's player list when built, opens menus
 * itself, and on closing a container leaves no menu rather than the inventory menu.
 */
public class Player extends Entity {
    private final PlayerEnderChestContainer enderChestInventory = new PlayerEnderChestContainer();
    private final Inventory inventory = new Inventory(this);
    public final Map<ResourceLocation, Integer> stats = new HashMap<>();
    public AbstractContainerMenu containerMenu;
    public Component menuTitle;
    public boolean spectator;
    private int containerCounter;

    public Player(Level level) {
        super(level);
        level.players().add(this);
    }

    public PlayerEnderChestContainer m_36327_() {
        return enderChestInventory;
    }

    public void m_5893_(MenuProvider provider) {
        containerMenu = provider.createMenu(++containerCounter, inventory, this);
        menuTitle = provider.getDisplayName();
    }

    public void closeContainer() {
        containerMenu.removed(this);
        containerMenu = null;
    }

    public void m_36220_(ResourceLocation stat) {
        stats.merge(stat, 1, Integer::sum);
    }

    public boolean m_5833_() {
        return spectator;
    }

    public void readAdditionalSaveData(CompoundTag tag) {
        enderChestInventory.m_7797_(tag.m_128437_("EnderItems", 10));
    }

    public void addAdditionalSaveData(CompoundTag tag) {
        tag.m_128365_("EnderItems", enderChestInventory.m_7927_());
    }
}
