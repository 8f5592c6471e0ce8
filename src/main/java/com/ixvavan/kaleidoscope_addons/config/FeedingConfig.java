/*
 * Defines a Forge config spec with general feeding and particle settings plus nine per-doll
 * sections, and keeps a map from each doll's resource location to a DollConfig that reads that
 * doll's values. The static initializer builds everything in one pass: it pushes each section onto
 * BUILDER, defines its values, pops it, and builds SPEC only after the last pop, so every value
 * must be defined before that build line. DollConfig matches a stack's registry id against a
 * doll's food list, looks up the feeding count at the same position, and draws a weighted random
 * reward stack. loadConfigs empties the map and parses each listed doll id.
 */
package com.ixvavan.kaleidoscope_addons.config;

import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.common.ForgeConfigSpec;
import net.minecraftforge.registries.ForgeRegistries;

public class FeedingConfig {
    
    public static final ForgeConfigSpec.Builder BUILDER = new ForgeConfigSpec.Builder();
    /**
     * SPEC is built from BUILDER at the end of the static block, after every value below has been
     * defined through that builder.
     */
    public static final ForgeConfigSpec SPEC;
    
    // Doll configuration structure
    public static class DollConfig {
        /**
         * The six lists are parallel: position i in foodItems pairs with position i in
         * requiredCounts, and position i in rewardItems pairs with the same position in the
         * weight, min and max lists. Each method reads the lists through get() on every call
         * rather than holding copies.
         */
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> foodItems;
        public final ForgeConfigSpec.ConfigValue<List<? extends Integer>> requiredCounts;
        public final ForgeConfigSpec.ConfigValue<List<? extends String>> rewardItems;
        public final ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardWeights;
        public final ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardMinCounts;
        public final ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardMaxCounts;
        
        public DollConfig(ForgeConfigSpec.ConfigValue<List<? extends String>> foodItems, 
                         ForgeConfigSpec.ConfigValue<List<? extends Integer>> requiredCounts,
                         ForgeConfigSpec.ConfigValue<List<? extends String>> rewardItems, 
                         ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardWeights,
                         ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardMinCounts, 
                         ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardMaxCounts) {
            this.foodItems = foodItems;
            this.requiredCounts = requiredCounts;
            this.rewardItems = rewardItems;
            this.rewardWeights = rewardWeights;
            this.rewardMinCounts = rewardMinCounts;
            this.rewardMaxCounts = rewardMaxCounts;
        }
        
        /**
         * Compares the registry key of itemStack.m_41720_(), as a namespace:path string, against
         * the food list; a null key gives false.
         */
        public boolean isFoodItem(ItemStack itemStack) {
            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(itemStack.m_41720_());
            if (itemId == null) return false;
            
            List<? extends String> foods = foodItems.get();
            return foods.contains(itemId.toString());
        }
        
        public int getRequiredCount(ItemStack itemStack) {
            ResourceLocation itemId = ForgeRegistries.ITEMS.getKey(itemStack.m_41720_());
            if (itemId == null) return 0;
            
            List<? extends String> foods = foodItems.get();
            List<? extends Integer> counts = requiredCounts.get();
            
            // With the defaults, cookie at position 0 gives 3 and cake gives 1. An id not in the
            // list gives -1, and a count list shorter than the food list leaves a food with no
            // count; both cases fall through to 0.
            int index = foods.indexOf(itemId.toString());
            if (index >= 0 && index < counts.size()) {
                return counts.get(index);
            }
            
            return 0;
        }
        
        public ItemStack getRandomReward(Random random) {
            List<? extends String> items = rewardItems.get();
            List<? extends Integer> weights = rewardWeights.get();
            List<? extends Integer> minCounts = rewardMinCounts.get();
            List<? extends Integer> maxCounts = rewardMaxCounts.get();
            
            // An empty item or weight list yields ItemStack.f_41583_ instead of a reward.
            if (items.isEmpty() || weights.isEmpty()) {
                return ItemStack.f_41583_;
            }
            
            // Calculate total weight
            int totalWeight = 0;
            for (int weight : weights) {
                totalWeight += weight;
            }
            
            // Random.nextInt throws for a bound of zero or below, so a non-positive total returns
            // early.
            if (totalWeight <= 0) {
                return ItemStack.f_41583_;
            }
            
            // Select random reward based on weights
            int randomValue = random.nextInt(totalWeight);
            int currentWeight = 0;
            int selectedIndex = 0;
            
            // Walks the running sum until it passes randomValue. With default weights 1, 3, 5 the
            // total is 9, so a draw of 0 picks index 0, draws 1 to 3 pick index 1, and draws 4 to
            // 8 pick index 2, giving chances of 1/9, 3/9 and 5/9.
            for (int i = 0; i < weights.size(); i++) {
                currentWeight += weights.get(i);
                if (randomValue < currentWeight) {
                    selectedIndex = i;
                    break;
                }
            }
            
            // More weights than items can select a position with no item, which yields no reward.
            if (selectedIndex >= items.size()) {
                return ItemStack.f_41583_;
            }
            
            String itemIdStr = items.get(selectedIndex);
            // The id string is parsed and looked up in the item registry; a null lookup result
            // returns early below.
            ResourceLocation itemId = new ResourceLocation(itemIdStr);
            Item item = ForgeRegistries.ITEMS.getValue(itemId);
            
            if (item == null) {
                return ItemStack.f_41583_;
            }
            
            // Generate count between min and max
            int minCount = selectedIndex < minCounts.size() ? minCounts.get(selectedIndex) : 1;
            int maxCount = selectedIndex < maxCounts.size() ? maxCounts.get(selectedIndex) : 1;
            int count = minCount + (maxCount > minCount ? random.nextInt(maxCount - minCount + 1) : 0);
            
            return new ItemStack(item, count);
        }
    }
    
    // Dynamic doll configurations
    public static final Map<ResourceLocation, DollConfig> DOLL_CONFIGS = new HashMap<>();
    
    // General settings
    public static final ForgeConfigSpec.BooleanValue ENABLE_FEEDING;
    public static final ForgeConfigSpec.BooleanValue FEEDING_PARTICLES;
    public static final ForgeConfigSpec.BooleanValue CELEBRATION_PARTICLES;
    public static final ForgeConfigSpec.IntValue PARTICLE_COUNT;
    public static final ForgeConfigSpec.IntValue CELEBRATION_PARTICLE_COUNT;
    
    // Configured doll IDs
    public static final ForgeConfigSpec.ConfigValue<List<? extends String>> DOLL_IDS;
    
    static {
        // General settings
        BUILDER.push("General Settings");
        // Defaults to false, so feeding stays off until the config enables it.
        ENABLE_FEEDING = BUILDER.comment("Enable doll feeding feature")
            .define("enable_feeding", false);
        FEEDING_PARTICLES = BUILDER.comment("Show heart particles when feeding")
            .define("feeding_particles", true);
        CELEBRATION_PARTICLES = BUILDER.comment("Show celebration particles when lottery is triggered")
            .define("celebration_particles", true);
        // defineInRange keeps both particle counts within 1 to 100, defaulting to 10 hearts and 20
        // celebration particles.
        PARTICLE_COUNT = BUILDER.comment("Number of heart particles when feeding")
            .defineInRange("particle_count", 10, 1, 100);
        CELEBRATION_PARTICLE_COUNT = BUILDER.comment("Number of celebration particles")
            .defineInRange("celebration_particle_count", 20, 1, 100);
        BUILDER.pop();
        
        // Doll registry
        BUILDER.push("Doll Configurations");
        // Each entry is checked only for being a String. The nine defaults match the ids the loop
        // below registers.
        DOLL_IDS = BUILDER.comment("List of doll IDs to configure (e.g., kaleidoscope_addons:doll_0)")
            .defineList("doll_ids", Arrays.asList(
                "kaleidoscope_addons:doll_0",
                "kaleidoscope_addons:doll_1", 
                "kaleidoscope_addons:doll_2",
                "kaleidoscope_addons:doll_3",
                "kaleidoscope_addons:doll_4",
                "kaleidoscope_addons:doll_5",
                "kaleidoscope_addons:doll_6",
                "kaleidoscope_addons:doll_7",
                "kaleidoscope_addons:doll_8"
            ), obj -> obj instanceof String);
        
        // Create configuration for each doll
        for (int i = 0; i < 9; i++) {
            // The loop builds doll_0 through doll_8 whatever doll_ids holds. Every key carries the
            // index suffix, so each doll's entries stay distinct, and each doll gets its own
            // pushed subsection.
            String dollId = "kaleidoscope_addons:doll_" + i;
            BUILDER.push("Doll " + i + " (" + dollId + ")");
            
            ForgeConfigSpec.ConfigValue<List<? extends String>> foodItems = BUILDER.comment("Food items this doll likes (format: modid:item_id)")
                .defineList("food_items_" + i, Arrays.asList("minecraft:cookie", "minecraft:cake"), obj -> obj instanceof String);
                
            ForgeConfigSpec.ConfigValue<List<? extends Integer>> requiredCounts = BUILDER.comment("Required feeding counts for each food item")
                .defineList("required_counts_" + i, Arrays.asList(3, 1), obj -> obj instanceof Integer);
                
            ForgeConfigSpec.ConfigValue<List<? extends String>> rewardItems = BUILDER.comment("Reward items (format: modid:item_id)")
                .defineList("reward_items_" + i, Arrays.asList("minecraft:diamond", "minecraft:emerald", "minecraft:gold_ingot"), obj -> obj instanceof String);
                
            ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardWeights = BUILDER.comment("Reward weights (higher = more common)")
                .defineList("reward_weights_" + i, Arrays.asList(1, 3, 5), obj -> obj instanceof Integer);
                
            ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardMinCounts = BUILDER.comment("Minimum count for each reward")
                .defineList("reward_min_counts_" + i, Arrays.asList(1, 1, 1), obj -> obj instanceof Integer);
                
            ForgeConfigSpec.ConfigValue<List<? extends Integer>> rewardMaxCounts = BUILDER.comment("Maximum count for each reward")
                .defineList("reward_max_counts_" + i, Arrays.asList(1, 2, 3), obj -> obj instanceof Integer);
            
            DollConfig dollConfig = new DollConfig(foodItems, requiredCounts, rewardItems, rewardWeights, rewardMinCounts, rewardMaxCounts);
            // The map key is the parsed id, so a DollConfig is found by the same namespace:path
            // that the id string names.
            DOLL_CONFIGS.put(new ResourceLocation(dollId), dollConfig);
            
            BUILDER.pop();
        }
        
        // Closes the Doll Configurations section; pushes and pops must balance before build is
        // called.
        BUILDER.pop();
        
        SPEC = BUILDER.build();
    }
    
    // Clears the doll configurations and checks each configured doll ID
    public static void loadConfigs() {
        // Clear existing configs
        DOLL_CONFIGS.clear();
        
        // Check that each doll ID in the list parses
        List<? extends String> dollIds = DOLL_IDS.get();
        // Each id is only parsed. The resulting location is discarded and any exception is caught,
        // so a malformed id neither stops the loop nor adds anything to the map.
        for (String dollIdStr : dollIds) {
            try {
                new ResourceLocation(dollIdStr);
            } catch (Exception e) {
                // Invalid doll ID, skip it
            }
        }
    }
}
