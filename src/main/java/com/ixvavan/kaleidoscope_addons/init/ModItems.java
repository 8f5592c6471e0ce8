/*
 * Registers one block item for each doll block, each under a name taken from that block's registry
 * id, so item and block ids match. Reading ModBlocks fields in these static initializers forces
 * ModBlocks to initialize first. Each item's supplier runs during item registration, after blocks
 * are registered, so it can safely resolve its block.
 */
package com.ixvavan.kaleidoscope_addons.init;

import com.ixvavan.kaleidoscope_addons.item.DollItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModItems {
    public static final DeferredRegister<Item> REGISTRY = DeferredRegister.create(ForgeRegistries.ITEMS, "kaleidoscope_addons");

    // 9 Doll items (block items)
    public static final RegistryObject<Item> DOLL_0 = doll(ModBlocks.DOLL_0, "doll_0");
    public static final RegistryObject<Item> DOLL_1 = doll(ModBlocks.DOLL_1, "doll_1");
    public static final RegistryObject<Item> DOLL_2 = doll(ModBlocks.DOLL_2, "doll_2");
    public static final RegistryObject<Item> DOLL_3 = doll(ModBlocks.DOLL_3, "doll_3");
    public static final RegistryObject<Item> DOLL_4 = doll(ModBlocks.DOLL_4, "doll_4");
    public static final RegistryObject<Item> DOLL_5 = doll(ModBlocks.DOLL_5, "doll_5");
    public static final RegistryObject<Item> DOLL_6 = doll(ModBlocks.DOLL_6, "doll_6");
    public static final RegistryObject<Item> DOLL_7 = doll(ModBlocks.DOLL_7, "doll_7");
    public static final RegistryObject<Item> DOLL_8 = doll(ModBlocks.DOLL_8, "doll_8");

    /**
     * The block id is known before registration, so it can name the item here. block.get() stays
     * inside the supplier because the block exists only once it is registered.
     */
    private static RegistryObject<Item> doll(RegistryObject<Block> block, String langKey) {
        return REGISTRY.register(block.getId().m_135815_(),
            () -> new DollItem(block.get(), langKey));
    }
}
