// Stand-in for Minecraft 1.20.1 (see README): named values in saved data.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag implements Tag {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void m_128365_(String key, Tag tag) {
        values.put(key, tag);
    }

    /** The list under the key when it holds compound tags (type 10), else an empty list. */
    public ListTag m_128437_(String key, int type) {
        // Other types always yield empty here, unlike the game's.
        return type == 10 && values.get(key) instanceof ListTag list && list.stream().allMatch(CompoundTag.class::isInstance) ? list : new ListTag();
    }

    public void putString(String key, String value) {
        values.put(key, value);
    }

    public void putInt(String key, int value) {
        values.put(key, value);
    }

    public String getString(String key) {
        return values.get(key) instanceof String value ? value : "";
    }

    public int getInt(String key) {
        return values.get(key) instanceof Integer value ? value : 0;
    }
}
