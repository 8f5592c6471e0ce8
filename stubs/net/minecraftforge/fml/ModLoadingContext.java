// Stand-in for Forge's ModLoadingContext: serves the mod that the loader is constructing.
package net.minecraftforge.fml;

import java.util.ArrayList;
import java.util.List;

import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.config.ModConfig;

public class ModLoadingContext {
    /**
     * One static context set by the caller, not Forge's per-thread active mod context.
     */
    private static ModLoadingContext current;

    public final IEventBus modEventBus;
    public final List<ModConfig> configs = new ArrayList<>();

    public ModLoadingContext(IEventBus modEventBus) {
        this.modEventBus = modEventBus;
    }

    public static ModLoadingContext get() {
        return current;
    }

    public static void set(ModLoadingContext context) {
        current = context;
    }

    public void registerConfig(ModConfig.Type type, ForgeConfigSpec spec) {
        configs.add(new ModConfig(type, spec));
    }
}
