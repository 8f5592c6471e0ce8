package com.ixvavan.kaleidoscope_addons.block;

import net.minecraft.world.level.block.Block;

/**
 * A doll placed in the world; feeding finds it by this type and its registry name.
 */
public class DollBlock extends Block {
    public DollBlock(String name) {
    }
}
