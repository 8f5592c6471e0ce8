// Stand-in for the game's ItemEntity: a stack dropped at a position, with its pickup delay.
package net.minecraft.world.entity.item;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class ItemEntity extends Entity {
    public final double x;
    public final double y;
    public final double z;
    private final ItemStack item;
    private int pickupDelay;

    /**
     * Sets no motion, unlike the game's constructor, which adds a small random one.
     */
    public ItemEntity(Level level, double x, double y, double z, ItemStack item) {
        super(level);
        this.x = x;
        this.y = y;
        this.z = z;
        this.item = item;
    }

    public ItemStack getItem() {
        return item;
    }

    public int getPickupDelay() {
        return pickupDelay;
    }

    public void m_32010_(int pickupDelay) {
        this.pickupDelay = pickupDelay;
    }
}
