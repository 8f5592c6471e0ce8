package com.ixvavan.kaleidoscope_addons.feeding;

import com.ixvavan.kaleidoscope_addons.block.DollBlock;
import com.ixvavan.kaleidoscope_addons.config.FeedingConfig;

import java.util.Random;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Event handler for doll feeding interactions.
 */
@Mod.EventBusSubscriber(modid = "kaleidoscope_addons")
public class DollFeedingHandler {

    /**
     * Fires for every right-click on any block, so each check returns early and cheaply; the event
     * is only cancelled after food is actually fed.
     */
    @SubscribeEvent
    public static void onRightClickBlock(PlayerInteractEvent.RightClickBlock event) {
        Level level = event.getLevel();
        BlockPos pos = event.getPos();
        Player player = event.getEntity();
        ItemStack itemStack = event.getItemStack();

        // Check if feeding is enabled
        if (!FeedingConfig.ENABLE_FEEDING.get()) {
            return;
        }

        // Server-side only
        if (level.m_5776_()) {
            // The cast to ServerLevel further down relies on this return having happened.
            return;
        }

        // Check if the block is a doll
        BlockState blockState = level.m_8055_(pos);
        if (!(blockState.m_60734_() instanceof DollBlock)) {
            return;
        }

        // Get doll ID
        ResourceLocation dollId = ForgeRegistries.BLOCKS.getKey(blockState.m_60734_());
        // A block with no registry key cannot match any entry in DOLL_CONFIGS.
        if (dollId == null) {
            return;
        }

        // Get doll configuration
        FeedingConfig.DollConfig dollConfig = FeedingConfig.DOLL_CONFIGS.get(dollId);
        // Dolls without a config entry ignore food and keep their normal right-click behaviour.
        if (dollConfig == null) {
            return;
        }

        // Check if player is holding food
        if (!dollConfig.isFoodItem(itemStack)) {
            return;
        }

        // Feed the doll
        handleFeeding((ServerLevel) level, pos, player, itemStack, dollId, dollConfig);

        // Cancel event to prevent other interactions
        event.setCanceled(true);
        // Cancelling alone does not report the click as handled; SUCCESS marks the interaction as
        // consumed.
        event.setCancellationResult(InteractionResult.SUCCESS);
    }

    /**
     * Handles the feeding interaction.
     */
    private static void handleFeeding(ServerLevel level, BlockPos pos, Player player, ItemStack itemStack, 
                                     ResourceLocation dollId, FeedingConfig.DollConfig dollConfig) {
        // Read before the food is consumed: once the last food item is fed the stack is empty and
        // would read a required count of 0.
        int requiredCount = dollConfig.getRequiredCount(itemStack);

        // Consume food item (unless in creative mode)
        if (!player.m_7500_()) {
            itemStack.m_41774_(1);
        }

        // Increment feeding count
        int count = FeedingDataManager.incrementFeedingCount(player, dollId);

        // Check if threshold reached
        if (count >= requiredCount) {
            // Play completion sound
            level.m_5594_(null, pos, SoundEvents.f_12275_, SoundSource.BLOCKS, 1.0f, 1.0f);
            
            // Play white sparkle/star particles (小星闪烁)
            playWhiteSparkleEffects(level, pos);
            
            // Trigger lottery
            triggerLottery(level, pos, player, dollId, dollConfig);
            
            // Reset feeding count
            FeedingDataManager.resetFeedingCount(player, dollId);
        } else {
            // Play feeding particles (if enabled)
            if (FeedingConfig.FEEDING_PARTICLES.get()) {
                // Hearts only appear on feedings below the threshold; the threshold feeding shows
                // sparkles instead.
                playFeedingEffects(level, pos, FeedingConfig.PARTICLE_COUNT.get());
            }
        }
    }

    /**
     * Plays white sparkle/star particles (小星闪烁) when threshold is reached.
     */
    private static void playWhiteSparkleEffects(ServerLevel level, BlockPos pos) {
        // Play 小星闪烁 (white star sparkles)
        for (int i = 0; i < 15; ++i) {
            // For a draw of 0.25, offsetX is -0.25, so x lands 0.2 block west of the block centre.
            double offsetX = level.f_46441_.m_188500_() - 0.5;
            double offsetY = level.f_46441_.m_188500_();
            double offsetZ = level.f_46441_.m_188500_() - 0.5;
            double x = pos.m_123341_() + 0.5 + offsetX * 0.8;
            double y = pos.m_123342_() + 0.5 + offsetY * 1.2;
            double z = pos.m_123343_() + 0.5 + offsetZ * 0.8;
            level.m_8767_(ParticleTypes.f_175830_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Plays heart particles when feeding.
     */
    private static void playFeedingEffects(ServerLevel level, BlockPos pos, int particleCount) {
        // Play heart particles
        for (int i = 0; i < particleCount; ++i) {
            // Hearts are centred on the top face and spread half as wide as the sparkles.
            double offsetX = level.f_46441_.m_188500_() - 0.5;
            double offsetY = level.f_46441_.m_188500_();
            double offsetZ = level.f_46441_.m_188500_() - 0.5;
            double x = pos.m_123341_() + 0.5 + offsetX * 0.5;
            double y = pos.m_123342_() + 1.0 + offsetY * 0.5;
            double z = pos.m_123343_() + 0.5 + offsetZ * 0.5;
            level.m_8767_(ParticleTypes.f_123750_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }

    /**
     * Triggers a lottery for the player.
     */
    private static void triggerLottery(ServerLevel level, BlockPos pos, Player player, 
                                      ResourceLocation dollId, FeedingConfig.DollConfig dollConfig) {
        // Play celebration effects
        if (FeedingConfig.CELEBRATION_PARTICLES.get()) {
            // Celebration particles play before the reward is drawn, even when the reward turns
            // out empty.
            playCelebrationEffects(level, pos, FeedingConfig.CELEBRATION_PARTICLE_COUNT.get());
        }

        // Get reward
        ItemStack reward = dollConfig.getRandomReward(new Random(level.f_46441_.m_188505_()));
        
        // An empty reward spawns nothing, but the caller still resets the count.
        if (!reward.m_41619_()) {
            // Spawn reward item
            spawnRewardItem(level, pos, reward);
        }
    }

    /**
     * Spawns a reward item near the doll.
     */
    private static void spawnRewardItem(ServerLevel level, BlockPos pos, ItemStack reward) {
        // Random offset within a small area
        double offsetX = (level.f_46441_.m_188500_() - 0.5) * 0.3;
        // A draw of 0.9 gives an offset of 0.12 block. The same offsets feed the velocity below,
        // so the item drifts further in the direction it was placed.
        double offsetZ = (level.f_46441_.m_188500_() - 0.5) * 0.3;
        
        // Spawned one block above the doll's base, near the centre of the block.
        ItemEntity itemEntity = new ItemEntity(level, 
            pos.m_123341_() + 0.5 + offsetX,
            pos.m_123342_() + 1.0,
            pos.m_123343_() + 0.5 + offsetZ,
            reward);
        
        // Give it a small upward velocity for effect
        itemEntity.m_20334_(offsetX * 0.5, 0.3 + level.f_46441_.m_188500_() * 0.2, offsetZ * 0.5);
        
        // Set pickup delay
        itemEntity.m_32010_(10);
        
        level.m_7967_(itemEntity);
    }

    /**
     * Plays celebration effects when player gets the reward.
     */
    private static void playCelebrationEffects(ServerLevel level, BlockPos pos, int particleCount) {
        // Offsets are scaled by 1.0, so the celebration fills roughly a full block above the doll.
        for (int i = 0; i < particleCount; ++i) {
            double offsetX = level.f_46441_.m_188500_() - 0.5;
            double offsetY = level.f_46441_.m_188500_();
            double offsetZ = level.f_46441_.m_188500_() - 0.5;
            double x = pos.m_123341_() + 0.5 + offsetX * 1.0;
            double y = pos.m_123342_() + 1.0 + offsetY * 1.0;
            double z = pos.m_123343_() + 0.5 + offsetZ * 1.0;
            level.m_8767_(ParticleTypes.f_123815_, x, y, z, 1, 0.0, 0.0, 0.0, 0.0);
        }
    }
}
