// Stand-in for Minecraft 1.20.1 (see README): a registry's type, as named by registry keys.
package net.minecraft.core;

public interface Registry<T> {
}
