/*
 * Unit tests for doll_5's DollConfig: weighted reward picking, reward counts, the cases that give
 * no reward, and the required count for each food. A scripted Random hands fixed draws to
 * getRandomReward and records each bound asked for, so a test proves both the result and exactly
 * which draws were made. Values are reset before every test because the DollConfig is static and
 * tests change it.
 */
package com.ixvavan.kaleidoscope_addons.config;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import host.ModLoader;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class FeedingConfigTest {
    @TempDir
    static Path gameDir;

    private static FeedingConfig.DollConfig doll;
    private final List<Integer> bounds = new ArrayList<>();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(gameDir);
        doll = FeedingConfig.DOLL_CONFIGS.get(new ResourceLocation("kaleidoscope_addons", "doll_5"));
    }

    @BeforeEach
    void defaults() {
        doll.foodItems.set(List.of("minecraft:cookie", "minecraft:cake"));
        doll.rewardItems.set(List.of("minecraft:diamond", "minecraft:emerald", "minecraft:gold_ingot"));
        doll.rewardWeights.set(List.of(1, 3, 5));
        doll.rewardMinCounts.set(List.of(1, 1, 1));
        doll.rewardMaxCounts.set(List.of(1, 2, 3));
    }

    /** A Random that gives these draws in turn and keeps the bounds it was asked for. */
    private Random draws(Integer... values) {
        List<Integer> left = new ArrayList<>(Arrays.asList(values));
        return new Random() {
            @Override
            public int nextInt(int bound) {
                bounds.add(bound);
                // Throws IndexOutOfBoundsException once the scripted draws run out, so passing
                // fewer values proves that no further draw happens.
                return left.remove(0);
            }
        };
    }

    private static ItemStack stack(String item) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)));
    }

    @Test
    void eachWeightRangePicksItsIndex() {
        // Diamond, emerald and gold with weights 1, 3 and 5, counts 1-1, 1-2 and 1-3.
        assertEquals("1 minecraft:diamond", doll.getRandomReward(draws(0)).toString());
        // Total weight 9 gives 0 for diamond, 1 to 3 for emerald and 4 to 8 for gold: draw 1 picks
        // emerald, then nextInt(2) covers counts 1 to 2 and 0 gives one.
        assertEquals("1 minecraft:emerald", doll.getRandomReward(draws(1, 0)).toString());
        assertEquals("3 minecraft:gold_ingot", doll.getRandomReward(draws(4, 2)).toString());
        // Each call draws once with bound 9; a count draw with bound max - min + 1 follows only
        // where min and max differ, so diamond's 1-1 adds none.
        assertEquals(List.of(9, 9, 2, 9, 3), bounds);
    }

    @Test
    void emptyRewards() {
        doll.rewardWeights.set(List.of(0, 0, 0));
        // With total weight 0 the result must be a stack for which m_41619_ holds, reached without
        // any draw.
        assertTrue(doll.getRandomReward(draws()).m_41619_());
        doll.rewardWeights.set(List.of(1, 1, 1, 2));
        // Four weights for three items: draw 3 of 5 lands on index 3, which has no item.
        assertTrue(doll.getRandomReward(draws(3)).m_41619_());
        doll.rewardItems.set(List.of("minecraft:diamond", "minecraft:no_such_item", "minecraft:gold_ingot"));
        assertTrue(doll.getRandomReward(draws(1)).m_41619_());
        doll.rewardItems.set(List.of());
        // An empty item list makes no draw even with positive weights.
        assertTrue(doll.getRandomReward(draws()).m_41619_());
    }

    @Test
    void countsRunFromMinToMax() {
        doll.rewardWeights.set(List.of(0, 1));
        doll.rewardMinCounts.set(List.of(1, 4));
        doll.rewardMaxCounts.set(List.of(1, 6));
        // Weight 0 skips diamond; draw 0 of 1 picks emerald, then nextInt(3) covers counts 4 to 6
        // and 2 gives 6.
        assertEquals("6 minecraft:emerald", doll.getRandomReward(draws(0, 2)).toString());
        assertEquals(List.of(1, 3), bounds);
        doll.rewardMaxCounts.set(List.of(1, 2));
        // Max 2 below min 4 makes no count draw and gives the min.
        assertEquals("4 minecraft:emerald", doll.getRandomReward(draws(0)).toString());
        doll.rewardMinCounts.set(List.of());
        doll.rewardMaxCounts.set(List.of());
        // Empty count lists give a count of 1 with no count draw.
        assertEquals("1 minecraft:emerald", doll.getRandomReward(draws(0)).toString());
    }

    @Test
    void requiredCountsFollowTheFoodList() {
        doll.foodItems.set(List.of("minecraft:cookie", "minecraft:cake", "minecraft:apple"));
        // Position in the food list sets the count: the first food needs 3, the second 1, the
        // third 0, as does any item not listed.
        assertEquals(3, doll.getRequiredCount(stack("minecraft:cookie")));
        assertEquals(1, doll.getRequiredCount(stack("minecraft:cake")));
        assertEquals(0, doll.getRequiredCount(stack("minecraft:apple")));
        assertEquals(0, doll.getRequiredCount(stack("minecraft:stick")));
        assertEquals(0, doll.getRequiredCount(ItemStack.f_41583_));
    }
}
