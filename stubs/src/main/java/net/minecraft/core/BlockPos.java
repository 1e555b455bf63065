// Stand-in for Minecraft 1.20.1 (see README): a block's position.
package net.minecraft.core;

/**
 * A plain record here, unlike Minecraft's BlockPos, which extends Vec3i.
 */
public record BlockPos(int x, int y, int z) {
    public static final BlockPos f_121853_ = new BlockPos(0, 0, 0);

    public BlockPos m_7494_() {
        return new BlockPos(x, y + 1, z);
    }

    public int m_123341_() {
        return x;
    }

    public int m_123342_() {
        return y;
    }

    public int m_123343_() {
        return z;
    }
}
