// Stand-in for Minecraft 1.20.1 (see README): where drawing goes; the stand-in keeps the textures drawn, in order.
package net.minecraft.client.renderer;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.resources.model.Material;

public class MultiBufferSource {
    public final List<Material> drawn = new ArrayList<>();
}
