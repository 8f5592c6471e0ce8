/*
 * Registers one creative-mode tab that lists the nine doll items. The builder sets a translatable
 * title and an icon made from DOLL_0. It also sets a display callback that adds each doll block's
 * item. The block fields are read only inside lambdas, so they resolve when the tab is built or
 * shown, after registration.
 */
package com.ixvavan.kaleidoscope_addons.init;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.RegistryObject;

public class ModTabs {
    public static final DeferredRegister<CreativeModeTab> REGISTRY = DeferredRegister.create(Registries.f_279569_, "kaleidoscope_addons");

    public static final RegistryObject<CreativeModeTab> DOLL = REGISTRY.register("doll", () -> CreativeModeTab.builder()
        .m_257941_(Component.m_237115_("item_group.kaleidoscope_addons.doll"))
        .m_257737_(() -> new ItemStack(ModBlocks.DOLL_0.get()))
        .m_257501_((parameters, tabData) -> {
            // 添加所有9个娃娃
            tabData.m_246326_(ModBlocks.DOLL_0.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_1.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_2.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_3.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_4.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_5.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_6.get().m_5456_());
            tabData.m_246326_(ModBlocks.DOLL_7.get().m_5456_());
            // Items appear in the tab in call order, doll_0 first and doll_8 last.
            tabData.m_246326_(ModBlocks.DOLL_8.get().m_5456_());
        })
        .m_257652_());
}
