// Stand-in for Minecraft 1.20.1 (see README): where a player's click hit a block (passed through).
package net.minecraft.world.phys;

public class BlockHitResult {
}
