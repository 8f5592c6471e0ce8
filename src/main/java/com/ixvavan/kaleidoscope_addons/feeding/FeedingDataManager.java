package com.ixvavan.kaleidoscope_addons.feeding;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

/**
 * Manages feeding count data for each player-doll pair.
 */
public class FeedingDataManager {
    
    // Map: "PlayerUUID:DollId" -> FeedingCount
    private static final Map<String, Integer> FEEDING_COUNTS = new HashMap<>();

    /**
     * Gets the current feeding count for a player and doll.
     * 
     * @param player The player
     * @param dollId The doll block ID
     * @return Current feeding count
     */
    public static int getFeedingCount(Player player, ResourceLocation dollId) {
        // Pairs that were never fed, or were reset after a lottery, read as 0.
        String key = getKey(player, dollId);
        return FEEDING_COUNTS.getOrDefault(key, 0);
    }

    /**
     * Increments the feeding count for a player and doll.
     * 
     * @param player The player
     * @param dollId The doll block ID
     * @return New feeding count
     */
    public static int incrementFeedingCount(Player player, ResourceLocation dollId) {
        String key = getKey(player, dollId);
        // The first feeding stores 1. Counts live only in this static map, so they are lost on
        // restart and shared across every level the server holds.
        int count = FEEDING_COUNTS.getOrDefault(key, 0) + 1;
        FEEDING_COUNTS.put(key, count);
        return count;
    }

    /**
     * Resets the feeding count for a player and doll.
     * Called after successful lottery.
     * 
     * @param player The player
     * @param dollId The doll block ID
     */
    public static void resetFeedingCount(Player player, ResourceLocation dollId) {
        String key = getKey(player, dollId);
        // Removing the entry, rather than storing 0, keeps the map small; the next increment
        // starts again at 1.
        FEEDING_COUNTS.remove(key);
    }

    /**
     * Creates a unique key for player-doll pair.
     */
    private static String getKey(Player player, ResourceLocation dollId) {
        // The key holds no position or level, so counts are per player and doll type. Feeding any
        // placed doll of the same id adds to one shared count.
        return player.m_20148_().toString() + ":" + dollId.toString();
    }

    /**
     * Saves feeding data to persistent storage.
     * Currently in-memory only.
     */
    public static void saveData(Level level) {
        // Data is session-only
    }

    /**
     * Loads feeding data from persistent storage.
     * Currently in-memory only.
     */
    public static void loadData(Level level) {
        // Data is session-only
    }
}
