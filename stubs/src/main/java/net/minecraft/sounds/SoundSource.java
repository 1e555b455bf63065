// Stand-in for Minecraft 1.20.1 (see README): sound categories.
package net.minecraft.sounds;

public enum SoundSource {
    BLOCKS
}
