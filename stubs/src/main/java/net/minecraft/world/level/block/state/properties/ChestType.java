// Stand-in for Minecraft 1.20.1 (see README): single or double chest halves.
package net.minecraft.world.level.block.state.properties;

public enum ChestType {
    SINGLE
}
