// Stand-in for Minecraft 1.20.1 (see README): a translatable text, read from the en_us lang files.
package net.minecraft.network.chat;

import com.google.gson.Gson;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
    private static final Map<String, Map<String, String>> LANGUAGES = new HashMap<>();
    public final String key;
    public ChatFormatting style;

    MutableComponent(String key) {
        this.key = key;
    }

    public MutableComponent m_130940_(ChatFormatting style) {
        // Replaces the style; the game's merges the format into the existing style.
        this.style = style;
        return this;
    }

    /** The en_us text of the key, from the lang file of the namespace the key names ("kind.namespace.name"). */
    @Override
    public String getString() {
        String[] parts = key.split("\\.");
        String namespace = parts.length > 1 ? parts[1] : "minecraft";
        return LANGUAGES.computeIfAbsent(namespace, MutableComponent::load).getOrDefault(key, key);
    }

    @SuppressWarnings("unchecked")
    private static Map<String, String> load(String namespace) {
        InputStream in = MutableComponent.class.getClassLoader().getResourceAsStream("assets/" + namespace + "/lang/en_us.json");
        return in == null ? Map.of() : new Gson().fromJson(new InputStreamReader(in, StandardCharsets.UTF_8), Map.class);
    }
}
