// Stand-in for Minecraft 1.20.1 (see README): the game's sounds.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_11889_ = new SoundEvent(new ResourceLocation("block.ender_chest.open"));
    public static final SoundEvent f_11888_ = new SoundEvent(new ResourceLocation("block.ender_chest.close"));
}
