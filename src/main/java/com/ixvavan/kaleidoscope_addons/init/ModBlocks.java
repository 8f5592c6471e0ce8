/*
 * Registers the mod's nine doll blocks in a single deferred block register under the
 * kaleidoscope_addons namespace. Each entry's supplier builds a DollBlock only when Forge runs
 * block registration, not when this class loads. ModItems and ModTabs read these RegistryObject
 * fields. The feeding handler turns a placed block back into its registry id, such as
 * kaleidoscope_addons:doll_3, to look up that doll's feeding config.
 */
package com.ixvavan.kaleidoscope_addons.init;

import com.ixvavan.kaleidoscope_addons.block.DollBlock;

import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class ModBlocks {
    /**
     * This namespace forms the first half of every doll block id, so changing it changes the keys
     * the feeding config lookup receives.
     */
    public static final DeferredRegister<Block> REGISTRY = DeferredRegister.create(ForgeRegistries.BLOCKS, "kaleidoscope_addons");

    // 9 Doll blocks
    public static final RegistryObject<Block> DOLL_0 = REGISTRY.register("doll_0",
        () -> new DollBlock("doll_0"));
    
    public static final RegistryObject<Block> DOLL_1 = REGISTRY.register("doll_1",
        () -> new DollBlock("doll_1"));
    
    public static final RegistryObject<Block> DOLL_2 = REGISTRY.register("doll_2",
        () -> new DollBlock("doll_2"));
    
    public static final RegistryObject<Block> DOLL_3 = REGISTRY.register("doll_3",
        () -> new DollBlock("doll_3"));
    
    public static final RegistryObject<Block> DOLL_4 = REGISTRY.register("doll_4",
        () -> new DollBlock("doll_4"));
    
    public static final RegistryObject<Block> DOLL_5 = REGISTRY.register("doll_5",
        () -> new DollBlock("doll_5"));
    
    public static final RegistryObject<Block> DOLL_6 = REGISTRY.register("doll_6",
        () -> new DollBlock("doll_6"));
    
    public static final RegistryObject<Block> DOLL_7 = REGISTRY.register("doll_7",
        () -> new DollBlock("doll_7"));
    
    public static final RegistryObject<Block> DOLL_8 = REGISTRY.register("doll_8",
        () -> new DollBlock("doll_8"));
}
