// Stand-in for the game around the mod: loads it, places a doll and right-clicks it, printing what happens.
package host;

import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.player.PlayerInteractEvent;
import net.minecraftforge.registries.ForgeRegistries;

public class Example {
    public static void main(String[] args) throws Exception {
        if (args.length < 4) {
            System.err.println("usage: <doll> <item id> <count> <clicks> [creative]   e.g. doll_0 minecraft:cookie 5 3");
            System.exit(2);
        }
        String modId = ModLoader.load(Path.of("run"));
        System.out.println("Loaded " + modId + "; config: run/config/" + modId + "-common.toml");

        CreativeModeTab tab = Registries.f_279569_.getValue(new ResourceLocation(modId, "doll"));
        System.out.println("Tab " + tab.getDisplayName().getKey() + ", icon " + name(tab.getIconItem().m_41720_()));
        List<String> tabItems = new ArrayList<>();
        tab.getDisplayItems().forEach(stack -> tabItems.add(name(stack.m_41720_())));
        System.out.println("  items: " + String.join(", ", tabItems));

        Block doll = ForgeRegistries.BLOCKS.getValue(new ResourceLocation(modId, args[0]));
        Item item = ForgeRegistries.ITEMS.getValue(new ResourceLocation(args[1]));
        if (doll == null || item == null) {
            System.err.println("unknown " + (doll == null ? "doll " + args[0] : "item " + args[1]));
            System.exit(2);
        }
        Item dollItem = doll.m_5456_();
        ItemStack dollStack = new ItemStack(dollItem);
        List<Component> tooltip = new ArrayList<>();
        dollItem.m_7373_(dollStack, null, tooltip, new TooltipFlag() { });
        System.out.println("Item " + name(dollItem) + ": name " + dollItem.m_7626_(dollStack).getKey()
            + ", slot " + dollItem.getEquipmentSlot(dollStack));
        tooltip.forEach(line -> System.out.println("  tooltip: " + line.getKey() + " (" + line.getStyle() + ")"));

        ServerLevel level = new ServerLevel();
        BlockPos pos = new BlockPos(0, 64, 0);
        level.setBlock(pos, new BlockState(doll));
        ItemStack hand = new ItemStack(item, Integer.parseInt(args[2]));
        Player player = new Player(level, hand, args.length > 4 && args[4].equals("creative"));
        System.out.println("Placed " + args[0] + " at " + pos + "; hand: " + hand);

        for (int click = 1; click <= Integer.parseInt(args[3]); click++) {
            PlayerInteractEvent.RightClickBlock event = new PlayerInteractEvent.RightClickBlock(player, pos);
            MinecraftForge.EVENT_BUS.post(event);
            Map<String, Integer> particles = new TreeMap<>();
            level.particles.forEach(type -> particles.merge(type.toString(), 1, Integer::sum));
            System.out.println("Click " + click + ": canceled " + event.isCanceled() + ", result "
                + event.getCancellationResult() + ", hand " + hand);
            System.out.println("  sounds " + level.sounds + ", particles " + particles);
            for (Entity entity : level.entities) {
                ItemEntity drop = (ItemEntity) entity;
                System.out.printf("  dropped %s at (%.2f, %.2f, %.2f), pickup delay %d%n",
                    drop.getItem(), drop.x, drop.y, drop.z, drop.getPickupDelay());
            }
            // Empties the lists this stub's ServerLevel records into, so each click prints only
            // its own effects; the game's ServerLevel keeps no such lists.
            level.sounds.clear();
            level.particles.clear();
            level.entities.clear();
        }
    }

    private static String name(Item item) {
        return String.valueOf(ForgeRegistries.ITEMS.getKey(item));
    }
}
