/*
 * A block item for doll blocks, equipped in the head slot, that gives every stack one shared
 * translated name and appends a dark-gray tooltip line keyed by a per-doll suffix passed to the
 * constructor.
 */
package com.ixvavan.kaleidoscope_addons.item;

import java.util.List;

import net.minecraft.ChatFormatting;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.BlockItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;

import org.jetbrains.annotations.Nullable;

public class DollItem extends BlockItem {
    private final String langKey;

    public DollItem(Block block ,String langKey) {
        super(block, new Item.Properties());
        // A suffix of "bear" becomes the key "tooltip.kaleidoscope_addons.doll.bear".
        this.langKey = "tooltip.kaleidoscope_addons.doll."+langKey;
    }
    @Override
    public EquipmentSlot getEquipmentSlot(ItemStack stack) {
        return EquipmentSlot.HEAD;
    }
    @Override
    public Component m_7626_(ItemStack stack) {
        // The stack is ignored, so every doll shares this key.
        return Component.m_237115_("block.kaleidoscope_addons.doll");
    }
    @Override
    public void m_7373_(ItemStack stack, @Nullable Level level, List<Component> list, TooltipFlag flag) {
        list.add(Component.m_237115_(this.langKey).m_130940_(ChatFormatting.DARK_GRAY));
    }
}
