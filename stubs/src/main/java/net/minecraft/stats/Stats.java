// Stand-in for Minecraft 1.20.1 (see README): the game's statistics.
package net.minecraft.stats;

import net.minecraft.resources.ResourceLocation;

public class Stats {
    public static final ResourceLocation f_12963_ = new ResourceLocation("open_enderchest");
}
