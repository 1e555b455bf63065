// Stand-in for Minecraft 1.20.1 (see README): what all blocks do, and their properties.
package net.minecraft.world.level.block.state;

import net.minecraft.core.BlockPos;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.BlockHitResult;

/**
 * Properties here hold only whether the block conducts redstone, as a fixed flag rather than
 * Minecraft's per-state predicate.
 */
public abstract class BlockBehaviour {
    final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        final boolean redstoneConductor;

        private Properties(boolean redstoneConductor) {
            this.redstoneConductor = redstoneConductor;
        }

        public static Properties of(boolean redstoneConductor) {
            return new Properties(redstoneConductor);
        }

        public static Properties m_60926_(BlockBehaviour block) {
            return new Properties(block.properties.redstoneConductor);
        }
    }
}
