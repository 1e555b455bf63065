// Stand-in for Minecraft 1.20.1 (see README): the vanilla ender chest's block entity and its lid.
package net.minecraft.world.level.block.entity;

import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EnderChestBlockEntity extends BlockEntity implements LidBlockEntity {
    private int openCount;
    private float openness;

    public EnderChestBlockEntity(BlockPos pos, BlockState state) {
        super(BlockEntityType.ENDER_CHEST, pos, state);
    }

    /** Event 1 carries the number of players who have the chest open. */
    @Override
    public boolean triggerEvent(int id, int param) {
        if (id == 1) {
            openCount = param;
            return true;
        }
        return super.triggerEvent(id, param);
    }

    /**
     * Empty here; the game adds a non-spectator player to the chest's opener count.
     */
    public void m_155515_(Player player) {
    }

    public void m_155522_(Player player) {
    }

    public void m_155524_() {
    }

    /** Moves the lid a tenth of the way toward open while someone has the chest open, else toward closed. */
    public static void m_155517_(Level level, BlockPos pos, BlockState state, EnderChestBlockEntity chest) {
        chest.openness = Math.max(0, Math.min(1, chest.openness + (chest.openCount > 0 ? 0.1F : -0.1F)));
    }

    @Override
    public float getOpenNess(float partialTicks) {
        return openness;
    }
}
