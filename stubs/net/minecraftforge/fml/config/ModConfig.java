// Stand-in for Forge's ModConfig: a config spec and the type that names its file.
package net.minecraftforge.fml.config;

import net.minecraftforge.common.ForgeConfigSpec;

public record ModConfig(Type type, ForgeConfigSpec spec) {
    public enum Type {
        COMMON
    }
}
