// Stand-in for Minecraft 1.20.1 (see README): the game's texture atlases and chest textures.
package net.minecraft.client.renderer;

import net.minecraft.client.resources.model.Material;
import net.minecraft.resources.ResourceLocation;

public class Sheets {
    public static final ResourceLocation f_110740_ = new ResourceLocation("textures/atlas/chest.png");
    public static final Material f_110754_ = new Material(f_110740_, new ResourceLocation("entity/chest/ender"));
}
