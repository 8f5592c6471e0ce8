// Stand-in for the game's ParticleTypes: the particles the sources show, named by their role there.
package net.minecraft.core.particles;

public class ParticleTypes {
    public static final SimpleParticleType f_123750_ = new SimpleParticleType("heart");
    public static final SimpleParticleType f_175830_ = new SimpleParticleType("sparkle");
    public static final SimpleParticleType f_123815_ = new SimpleParticleType("celebration");
}
