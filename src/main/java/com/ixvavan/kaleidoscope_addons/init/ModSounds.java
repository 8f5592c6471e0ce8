/*
 * Registers six sound events, d1 through d6, in the kaleidoscope_addons namespace, each through a
 * deferred supplier. Each SoundEvent is built with a ResourceLocation whose path equals its
 * registry name. The sound's own id therefore matches the id it is registered under.
 */
package com.ixvavan.kaleidoscope_addons.init;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModSounds {
    public static final DeferredRegister<SoundEvent> REGISTRY = DeferredRegister.create(
        ForgeRegistries.SOUND_EVENTS, "kaleidoscope_addons");

    // 6 sounds (d1-d6)
    public static final RegistryObject<SoundEvent> D1 = REGISTRY.register("d1",
        () -> SoundEvent.m_262824_(new ResourceLocation("kaleidoscope_addons", "d1")));
    
    /**
     * If a registry name changes, its ResourceLocation path must change with it. Otherwise the
     * event's id no longer matches its registry entry.
     */
    public static final RegistryObject<SoundEvent> D2 = REGISTRY.register("d2",
        () -> SoundEvent.m_262824_(new ResourceLocation("kaleidoscope_addons", "d2")));
    
    public static final RegistryObject<SoundEvent> D3 = REGISTRY.register("d3",
        () -> SoundEvent.m_262824_(new ResourceLocation("kaleidoscope_addons", "d3")));
    
    public static final RegistryObject<SoundEvent> D4 = REGISTRY.register("d4",
        () -> SoundEvent.m_262824_(new ResourceLocation("kaleidoscope_addons", "d4")));
    
    public static final RegistryObject<SoundEvent> D5 = REGISTRY.register("d5",
        () -> SoundEvent.m_262824_(new ResourceLocation("kaleidoscope_addons", "d5")));
    
    public static final RegistryObject<SoundEvent> D6 = REGISTRY.register("d6",
        () -> SoundEvent.m_262824_(new ResourceLocation("kaleidoscope_addons", "d6")));
}
