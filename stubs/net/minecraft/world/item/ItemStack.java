// Stand-in for the game's ItemStack: an item and a count; a stack of count 0 is empty and holds air.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.ItemLike;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only an item and a count, with no tag data, unlike the game's ItemStack.
 */
public class ItemStack {
    private static final Item AIR = ForgeRegistries.ITEMS.getValue(new ResourceLocation("air"));
    public static final ItemStack f_41583_ = new ItemStack(AIR, 0);

    private final Item item;
    private int count;

    public ItemStack(ItemLike item) {
        this(item, 1);
    }

    public ItemStack(ItemLike item, int count) {
        this.item = item.m_5456_();
        this.count = count;
    }

    public boolean m_41619_() {
        return item == AIR || count <= 0;
    }

    public Item m_41720_() {
        return m_41619_() ? AIR : item;
    }

    public int getCount() {
        return m_41619_() ? 0 : count;
    }

    public void m_41774_(int amount) {
        count -= amount;
    }

    @Override
    public String toString() {
        return getCount() + " " + ForgeRegistries.ITEMS.getKey(m_41720_());
    }
}
