// Stand-in for Minecraft 1.20.1 (see README): the drawing transform; the stand-in draws no pixels.
package com.mojang.blaze3d.vertex;

public class PoseStack {
}
