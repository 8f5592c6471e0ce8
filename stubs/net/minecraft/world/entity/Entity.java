// Stand-in for the game's Entity: its level, id and motion.
package net.minecraft.world.entity;

import java.util.UUID;

import net.minecraft.world.level.Level;

public class Entity {
    private final Level level;
    private final UUID uuid = UUID.randomUUID();
    private double[] deltaMovement = new double[3];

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
        deltaMovement = new double[] {x, y, z};
    }
}
