// Stand-in for the game's ServerLevel: keeps the sounds, particles and entities it is given, for a caller to read.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.SimpleParticleType;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public final List<SoundEvent> sounds = new ArrayList<>();
    /** One entry for each particle shown. */
    public final List<SimpleParticleType> particles = new ArrayList<>();
    public final List<Entity> entities = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvent sound, SoundSource source, float volume, float pitch) {
        sounds.add(sound);
    }

    public int m_8767_(SimpleParticleType type, double x, double y, double z, int count,
                       double xSpread, double ySpread, double zSpread, double speed) {
        for (int i = 0; i < count; i++) {
            particles.add(type);
        }
        return count;
    }

    public boolean m_7967_(Entity entity) {
        return entities.add(entity);
    }
}
