// Stand-in for Forge's ForgeRegistries: blocks, items (with a few of the game's own) and sounds.
package net.minecraftforge.registries;

import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;

public class ForgeRegistries {
    public static final ForgeRegistry<Block> BLOCKS = new ForgeRegistry<>();
    public static final ForgeRegistry<Item> ITEMS = new ForgeRegistry<>();
    public static final ForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>();

    static {
        // Only these game items are present, each a plain Item.
        for (String name : List.of("air", "cookie", "cake", "diamond", "emerald", "gold_ingot", "apple", "stick")) {
            ITEMS.register(new ResourceLocation(name), new Item(new Item.Properties()));
        }
    }
}
