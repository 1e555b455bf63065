// Stand-in for Minecraft 1.20.1 (see README): the game's own blocks that the stand-in needs.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.BlockBehaviour.Properties;

public class Blocks {
    public static final Block AIR = new Block(Properties.of(false));
    public static final Block STONE = new Block(Properties.of(true));
    public static final Block f_50265_ = new EnderChestBlock(Properties.of(false));
}
