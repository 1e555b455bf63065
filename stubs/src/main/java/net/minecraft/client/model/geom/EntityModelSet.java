// Stand-in for Minecraft 1.20.1 (see README): the client's entity models (none in the stand-in).
package net.minecraft.client.model.geom;

public class EntityModelSet {
}
