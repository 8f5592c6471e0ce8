// Stand-in for the game's SoundEvents: the sound the sources play, named by its role there.
package net.minecraft.sounds;

import net.minecraft.resources.ResourceLocation;

public class SoundEvents {
    public static final SoundEvent f_12275_ = SoundEvent.m_262824_(new ResourceLocation("completion"));
}
