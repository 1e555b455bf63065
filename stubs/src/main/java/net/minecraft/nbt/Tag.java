// Stand-in for Minecraft 1.20.1 (see README): a value in saved data.
package net.minecraft.nbt;

public interface Tag {
}
