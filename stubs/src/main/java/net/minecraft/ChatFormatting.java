// Stand-in for Minecraft 1.20.1 (see README): text colours.
package net.minecraft;

public enum ChatFormatting {
    GRAY
}
