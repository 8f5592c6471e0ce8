// Stand-in for the game's Component: a translatable text key with an optional style.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class Component {
    private final String key;
    private ChatFormatting style;

    private Component(String key) {
        this.key = key;
    }

    public static Component m_237115_(String key) {
        return new Component(key);
    }

    public Component m_130940_(ChatFormatting style) {
        this.style = style;
        return this;
    }

    public String getKey() {
        return key;
    }

    public ChatFormatting getStyle() {
        return style;
    }
}
