/*
 * Loads the mod once into a temporary game directory whose common config file is written first,
 * then checks what loading produced: nine doll blocks each paired with its doll item, six sounds,
 * a creative tab listing the dolls in order, the doll item's name, tooltip and head slot, and
 * config values taken from that file. Every test reads the state left by the single load in
 * @BeforeAll.
 */
package com.ixvavan.kaleidoscope_addons;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;

import com.ixvavan.kaleidoscope_addons.block.DollBlock;
import com.ixvavan.kaleidoscope_addons.config.FeedingConfig;
import com.ixvavan.kaleidoscope_addons.item.DollItem;

import host.ModLoader;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.ChatFormatting;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.Block;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class ModLoadingTest {
    @TempDir
    static Path gameDir;

    @BeforeAll
    static void load() throws Exception {
        Path config = gameDir.resolve("config/kaleidoscope_addons-common.toml");
        Files.createDirectories(config.getParent());
        // Must be written before load, which reads the config while loading; the quoted table
        // names have to match the spec's section paths for configReadsWhatTheFileHolds to see
        // particle_count 42 and doll_2's apple.
        Files.writeString(config, "[\"General Settings\"]\nparticle_count = 42\n"
            + "[\"Doll Configurations\".\"Doll 2 (kaleidoscope_addons:doll_2)\"]\nfood_items_2 = [\"minecraft:apple\"]\n");
        assertEquals("kaleidoscope_addons", ModLoader.load(gameDir));
    }

    private static ResourceLocation id(String path) {
        return new ResourceLocation("kaleidoscope_addons", path);
    }

    @Test
    void registersEachDollWithItsItemAndTheSounds() {
        for (int i = 0; i < 9; i++) {
            Block block = ForgeRegistries.BLOCKS.getValue(id("doll_" + i));
            Item item = ForgeRegistries.ITEMS.getValue(id("doll_" + i));
            assertInstanceOf(DollBlock.class, block);
            assertInstanceOf(DollItem.class, item);
            // The block's m_5456_ must give back the very item registered under the same id, not
            // an equal one.
            assertSame(item, block.m_5456_());
        }
        for (int i = 1; i <= 6; i++) {
            // Sounds d1 to d6: each event's location must equal the id it is registered under.
            assertEquals(id("d" + i), ForgeRegistries.SOUND_EVENTS.getValue(id("d" + i)).location());
        }
    }

    @Test
    void tabListsTheNineDollsInOrder() {
        CreativeModeTab tab = Registries.f_279569_.getValue(id("doll"));
        assertEquals("item_group.kaleidoscope_addons.doll", tab.getDisplayName().getKey());
        assertEquals(id("doll_0"), ForgeRegistries.ITEMS.getKey(tab.getIconItem().m_41720_()));
        List<ResourceLocation> items = new ArrayList<>();
        tab.getDisplayItems().forEach(stack -> items.add(ForgeRegistries.ITEMS.getKey(stack.m_41720_())));
        assertEquals(List.of(id("doll_0"), id("doll_1"), id("doll_2"), id("doll_3"), id("doll_4"),
            id("doll_5"), id("doll_6"), id("doll_7"), id("doll_8")), items);
    }

    @Test
    void dollItemNamesTooltipAndHeadSlot() {
        Item item = ForgeRegistries.ITEMS.getValue(id("doll_4"));
        ItemStack stack = new ItemStack(item);
        List<Component> tooltip = new ArrayList<>();
        // Level and flag are null, so the doll tooltip code must not use them.
        item.m_7373_(stack, null, tooltip, null);
        // All dolls share one name key; only the tooltip key carries the registry path, here
        // doll_4.
        assertEquals("block.kaleidoscope_addons.doll", item.m_7626_(stack).getKey());
        assertEquals(1, tooltip.size());
        assertEquals("tooltip.kaleidoscope_addons.doll.doll_4", tooltip.get(0).getKey());
        assertEquals(ChatFormatting.DARK_GRAY, tooltip.get(0).getStyle());
        assertEquals(EquipmentSlot.HEAD, item.getEquipmentSlot(stack));
    }

    @Test
    void configReadsWhatTheFileHolds() {
        assertEquals(42, FeedingConfig.PARTICLE_COUNT.get());
        assertEquals(List.of("minecraft:apple"), FeedingConfig.DOLL_CONFIGS.get(id("doll_2")).foodItems.get());
    }
}
