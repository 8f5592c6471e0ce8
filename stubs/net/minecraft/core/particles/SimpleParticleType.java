// Stand-in for the game's SimpleParticleType: a particle type known by its name.
package net.minecraft.core.particles;

public record SimpleParticleType(String name) {
    @Override
    public String toString() {
        return name;
    }
}
