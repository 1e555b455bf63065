// Stand-in for Minecraft 1.20.1 (see README): a list in saved data.
package net.minecraft.nbt;

import java.util.ArrayList;

public class ListTag extends ArrayList<Tag> implements Tag {
}
