// Stand-in for the game's Item, with the hooks that Forge adds to it.
package net.minecraft.world.item;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;

public class Item implements ItemLike {
    /** The item that each block is placed from. */
    public static final Map<Block, Item> BY_BLOCK = new HashMap<>();

    public Item(Properties properties) {
    }

    @Override
    public Item m_5456_() {
        return this;
    }

    public Component m_7626_(ItemStack stack) {
        return Component.m_237115_("item." + ForgeRegistries.ITEMS.getKey(this).toString().replace(':', '.'));
    }

    public void m_7373_(ItemStack stack, Level level, List<Component> list, TooltipFlag flag) {
    }

    /** No slot: the item is equipped in no armour slot. */
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return null;
    }

    public static class Properties {
    }
}
