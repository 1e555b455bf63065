// Stand-in for Minecraft 1.20.1 (see README): a block entity with a lid.
package net.minecraft.world.level.block.entity;

public interface LidBlockEntity {
    float getOpenNess(float partialTicks);
}
