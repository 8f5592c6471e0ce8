/*
 * Drives the doll feeding handler end to end: each click posts a RightClickBlock event on the
 * Forge bus for a doll_0 at POS, and the test reads what the ServerLevel recorded (sounds,
 * particles, dropped entities), the event's cancellation and the held stack. doll_0's reward is
 * fixed in @BeforeAll to two emeralds at weight 1; before each test feeding and both particle
 * switches are turned on and the doll is placed again. With the loaded food list, cookies need
 * three feedings and a cake one.
 */
package com.ixvavan.kaleidoscope_addons.feeding;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.ixvavan.kaleidoscope_addons.config.FeedingConfig;

import host.ModLoader;
import java.nio.file.Path;
import java.util.Collections;
import java.util.List;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;
import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class DollFeedingHandlerTest {
    private static final BlockPos POS = new BlockPos(3, 64, -2);
    private static final ResourceLocation DOLL_0 = new ResourceLocation("kaleidoscope_addons", "doll_0");

    @TempDir
    static Path gameDir;

    /**
     * Instance field, so each test gets a fresh level under JUnit's per-method lifecycle.
     */
    private final ServerLevel level = new ServerLevel();

    @BeforeAll
    static void load() throws Exception {
        ModLoader.load(gameDir);
        FeedingConfig.DollConfig doll = FeedingConfig.DOLL_CONFIGS.get(DOLL_0);
        doll.rewardItems.set(List.of("minecraft:emerald"));
        doll.rewardWeights.set(List.of(1));
        doll.rewardMinCounts.set(List.of(2));
        doll.rewardMaxCounts.set(List.of(2));
    }

    @BeforeEach
    void enableFeeding() {
        FeedingConfig.ENABLE_FEEDING.set(true);
        FeedingConfig.FEEDING_PARTICLES.set(true);
        FeedingConfig.CELEBRATION_PARTICLES.set(true);
        level.setBlock(POS, new BlockState(ForgeRegistries.BLOCKS.getValue(DOLL_0)));
    }

    private static ItemStack stack(String item, int count) {
        return new ItemStack(ForgeRegistries.ITEMS.getValue(new ResourceLocation(item)), count);
    }

    private static PlayerInteractEvent.RightClickBlock click(Player player) {
        PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, POS);
        MinecraftForge.EVENT_BUS.post(event);
        return event;
    }

    /**
     * A feeding below the threshold must cancel with SUCCESS and show exactly ten f_123750_
     * particles, with no sound or drop; clearing afterwards lets the next call check only its own
     * click.
     */
    private void assertFedBelowThreshold(PlayerInteractEvent.RightClickBlock event) {
        assertTrue(event.isCanceled());
        assertEquals(InteractionResult.SUCCESS, event.getCancellationResult());
        assertEquals(Collections.nCopies(10, ParticleTypes.f_123750_), level.particles);
        assertTrue(level.sounds.isEmpty() && level.entities.isEmpty());
        level.particles.clear();
    }

    @Test
    void cookiesUpToTheThresholdDropTheRewardAndStartTheCountAgain() {
        ItemStack hand = stack("minecraft:cookie", 5);
        Player player = new Player(level, hand, false);
        assertFedBelowThreshold(click(player));
        assertFedBelowThreshold(click(player));

        // The third cookie reaches the threshold; one cookie is taken per click, so 5 leaves 2.
        PlayerInteractEvent.RightClickBlock third = click(player);
        assertTrue(third.isCanceled());
        assertEquals(2, hand.getCount());
        assertEquals(List.of(SoundEvents.f_12275_), level.sounds);
        // The threshold click shows 15 f_175830_ and 20 f_123815_; these checks count only those
        // two types.
        assertEquals(15, Collections.frequency(level.particles, ParticleTypes.f_175830_));
        assertEquals(20, Collections.frequency(level.particles, ParticleTypes.f_123815_));
        assertEquals(1, level.entities.size());
        ItemEntity drop = (ItemEntity) level.entities.get(0);
        assertEquals("2 minecraft:emerald", drop.getItem().toString());
        // The drop sits one block above POS (64 + 1) and within 0.15 of the block centre in x and
        // z (3 + 0.5, -2 + 0.5).
        assertEquals(65.0, drop.y);
        assertEquals(3.5, drop.x, 0.15);
        assertEquals(-1.5, drop.z, 0.15);
        // The stub ItemEntity starts at 0, so this 10 must be set by the handler.
        assertEquals(10, drop.getPickupDelay());

        level.sounds.clear();
        level.particles.clear();
        level.entities.clear();
        // After a reward the count starts again, so the next cookie is below the threshold.
        assertFedBelowThreshold(click(player));
    }

    @Test
    void theLastCookieInHandCountsTowardsTheThresholdLikeAnyOther() {
        ItemStack hand = stack("minecraft:cookie", 1);
        assertFedBelowThreshold(click(new Player(level, hand, false)));
        // The last cookie is taken like any other, leaving a hand for which m_41619_ holds.
        assertTrue(hand.m_41619_());
    }

    @Test
    void creativeFeedsWithoutConsumingAndParticleSwitchesAreHonoured() {
        FeedingConfig.FEEDING_PARTICLES.set(false);
        FeedingConfig.CELEBRATION_PARTICLES.set(false);
        ItemStack hand = stack("minecraft:cookie", 1);
        Player player = new Player(level, hand, true);
        assertTrue(click(player).isCanceled());
        // With feeding particles off a creative feeding shows none, and the held stack keeps its
        // one cookie.
        assertTrue(level.particles.isEmpty());
        assertEquals(1, hand.getCount());

        // A cake needs one feeding, and shows sparkles but no celebration.
        click(new Player(level, stack("minecraft:cake", 1), false));
        // With both switches off the f_175830_ particles still appear, so neither switch governs
        // them.
        assertEquals(Collections.nCopies(15, ParticleTypes.f_175830_), level.particles);
        assertEquals(1, level.entities.size());
    }

    @Test
    void theEventPassesOnUntouched() {
        FeedingConfig.ENABLE_FEEDING.set(false);
        assertPassesOn(level, "minecraft:cookie");
        FeedingConfig.ENABLE_FEEDING.set(true);
        assertPassesOn(level, "minecraft:stick");
        Level client = new Level(true);
        // Gives the client level the same block at POS as level, so only the true flag it was
        // built with differs.
        client.setBlock(POS, level.m_8055_(POS));
        assertPassesOn(client, "minecraft:cookie");
        // A fresh ServerLevel has nothing placed at POS.
        assertPassesOn(new ServerLevel(), "minecraft:cookie");
        assertTrue(level.particles.isEmpty() && level.entities.isEmpty());
    }

    /**
     * A click left alone stays uncanceled with result PASS and leaves all four items in hand.
     */
    private static void assertPassesOn(Level level, String item) {
        ItemStack hand = stack(item, 4);
        PlayerInteractEvent.RightClickBlock event = click(new Player(level, hand, false));
        assertFalse(event.isCanceled());
        assertEquals(InteractionResult.PASS, event.getCancellationResult());
        assertEquals(4, hand.getCount());
    }
}
