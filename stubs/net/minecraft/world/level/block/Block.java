// Stand-in for the game's Block.
package net.minecraft.world.level.block;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;

public class Block implements ItemLike {
    /** The item this block is placed from, or air when it has none. */
    @Override
    public Item m_5456_() {
        return Item.BY_BLOCK.getOrDefault(this, ItemStack.f_41583_.m_41720_());
    }
}
