// Stand-in for the game's Entity: its level and id; motion is accepted and not simulated.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();

    public Entity(Level level) {
        this.level = level;
    }

    public Level level() {
        return level;
    }

    public UUID m_20148_() {
        return uuid;
    }

    public void m_20334_(double x, double y, double z) {
    }
}
