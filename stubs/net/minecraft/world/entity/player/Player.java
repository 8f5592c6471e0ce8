// Stand-in for the game's Player: game mode and the stack in the main hand.
package net.minecraft.world.entity.player;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class Player extends Entity {
    private final boolean creative;
    private final ItemStack mainHandItem;

    public Player(Level level, ItemStack mainHandItem, boolean creative) {
        super(level);
        this.mainHandItem = mainHandItem;
        this.creative = creative;
    }

    public boolean m_7500_() {
        return creative;
    }

    public ItemStack getMainHandItem() {
        return mainHandItem;
    }
}
