/*
 * Mod entry point: its constructor attaches the REGISTRY of ModBlocks, ModItems, ModSounds and
 * ModTabs to the mod event bus, then registers FeedingConfig.SPEC as the COMMON config, which the
 * loader reads from <modid>-common.toml.
 */
package com.ixvavan.kaleidoscope_addons;

import com.ixvavan.kaleidoscope_addons.config.FeedingConfig;
import com.ixvavan.kaleidoscope_addons.init.ModBlocks;
import com.ixvavan.kaleidoscope_addons.init.ModItems;
import com.ixvavan.kaleidoscope_addons.init.ModSounds;
import com.ixvavan.kaleidoscope_addons.init.ModTabs;

import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.fml.javafmlmod.FMLJavaModLoadingContext;

/**
 * Must equal modId in META-INF/mods.toml, or the loader will not construct this class.
 */
@Mod("kaleidoscope_addons")
public class KaleidoscopeAddons {
    public KaleidoscopeAddons() {
        IEventBus modEventBus = FMLJavaModLoadingContext.get().getModEventBus();
        ModBlocks.REGISTRY.register(modEventBus);
        ModItems.REGISTRY.register(modEventBus);
        ModSounds.REGISTRY.register(modEventBus);
        ModTabs.REGISTRY.register(modEventBus);
        ModLoadingContext.get().registerConfig(ModConfig.Type.COMMON, FeedingConfig.SPEC);
    }
}
