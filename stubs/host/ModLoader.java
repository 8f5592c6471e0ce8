// Stand-in for the game's mod loader (the host's part): loads the mod found beside META-INF/mods.toml.
package host;

import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.electronwill.nightconfig.core.Config;
import com.electronwill.nightconfig.toml.TomlParser;

import net.minecraft.core.registries.Registries;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.eventbus.EventBus;
import net.minecraftforge.fml.ModLoadingContext;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.config.ModConfig;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.ForgeRegistry;
import net.minecraftforge.registries.RegisterEvent;

public class ModLoader {
    /**
     * Constructs the mod, subscribes its listeners to the Forge bus, loads its configs from
     * {@code <gameDir>/config/<modid>-<type>.toml} and fires registration. Returns the modId.
     */
    public static String load(Path gameDir) throws Exception {
        ClassLoader classLoader = ModLoader.class.getClassLoader();
        URL modsToml = classLoader.getResource("META-INF/mods.toml");
        List<Config> mods = new TomlParser().parse(modsToml).get("mods");
        // Takes only the first mods entry, where Forge loads every mod the file lists.
        String modId = mods.get(0).get("modId");

        List<Class<?>> classes = new ArrayList<>();
        Path root = Path.of(modsToml.toURI()).getParent().getParent();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : (Iterable<Path>) files.filter(f -> f.toString().endsWith(".class"))::iterator) {
                String name = root.relativize(file).toString().replace(file.getFileSystem().getSeparator(), ".");
                classes.add(Class.forName(name.substring(0, name.length() - ".class".length()), false, classLoader));
            }
        }

        ModLoadingContext context = new ModLoadingContext(new EventBus());
        ModLoadingContext.set(context);
        for (Class<?> type : classes) {
            Mod mod = type.getAnnotation(Mod.class);
            if (mod != null && mod.value().equals(modId)) {
                type.getConstructor().newInstance();
            }
        }
        for (Class<?> type : classes) {
            Mod.EventBusSubscriber subscriber = type.getAnnotation(Mod.EventBusSubscriber.class);
            if (subscriber != null && subscriber.modid().equals(modId)) {
                MinecraftForge.EVENT_BUS.register(type);
            }
        }
        for (ModConfig config : context.configs) {
            String fileName = modId + "-" + config.type().name().toLowerCase() + ".toml";
            config.spec().load(gameDir.resolve("config").resolve(fileName));
        }
        // Fires RegisterEvent only for blocks, items, sound events and creative tabs, while Forge
        // fires it for every registry.
        for (ForgeRegistry<?> registry : List.of(ForgeRegistries.BLOCKS, ForgeRegistries.ITEMS,
                ForgeRegistries.SOUND_EVENTS, Registries.f_279569_)) {
            context.modEventBus.post(new RegisterEvent(registry));
        }
        ModLoadingContext.set(null);
        return modId;
    }
}
