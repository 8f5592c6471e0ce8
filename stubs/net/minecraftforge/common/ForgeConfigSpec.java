// Stand-in for Forge's ForgeConfigSpec: the values a Builder defines, read from a TOML file through night-config.
package net.minecraftforge.common;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.function.Predicate;

import com.electronwill.nightconfig.core.CommentedConfig;
import com.electronwill.nightconfig.core.file.FileNotFoundAction;
import com.electronwill.nightconfig.core.io.ParsingMode;
import com.electronwill.nightconfig.core.io.WritingMode;
import com.electronwill.nightconfig.toml.TomlFormat;
import com.electronwill.nightconfig.toml.TomlParser;
import com.electronwill.nightconfig.toml.TomlWriter;

/**
 * Unlike Forge, which reads a spec's file itself when the mod's config loads, this stub reads its
 * file only when the caller passes a path to load.
 */
public class ForgeConfigSpec {
    private final List<ConfigValue<?>> values;
    private CommentedConfig config;

    private ForgeConfigSpec(List<ConfigValue<?>> values) {
        this.values = values;
    }

    /**
     * Reads the file. A value that is missing or fails its check reads as its default and is written
     * back with its comment, so the first load writes the whole file.
     */
    public void load(Path file) throws java.io.IOException {
        CommentedConfig read = TomlFormat.newConfig(LinkedHashMap::new);
        new TomlParser().parse(file, read, ParsingMode.REPLACE, FileNotFoundAction.READ_NOTHING);
        boolean corrected = false;
        for (ConfigValue<?> value : values) {
            if (!value.check.test(read.get(value.path))) {
                read.set(value.path, value.defaultValue);
                read.setComment(value.path, value.comment);
                corrected = true;
            }
        }
        if (corrected) {
            Files.createDirectories(file.toAbsolutePath().getParent());
            new TomlWriter().write(read, file, WritingMode.REPLACE);
        }
        config = read;
    }

    public static class Builder {
        private final List<String> path = new ArrayList<>();
        private final List<ConfigValue<?>> values = new ArrayList<>();
        private String comment;

        /**
         * A pending comment is not attached to the section, as Forge does, but stays pending for
         * the next defined value.
         */
        public Builder push(String name) {
            path.add(name);
            return this;
        }

        public Builder pop() {
            path.remove(path.size() - 1);
            return this;
        }

        public Builder comment(String comment) {
            this.comment = comment;
            return this;
        }

        public BooleanValue define(String name, boolean defaultValue) {
            return add(new BooleanValue(), name, defaultValue, value -> value instanceof Boolean);
        }

        public IntValue defineInRange(String name, int defaultValue, int min, int max) {
            return add(new IntValue(), name, defaultValue, value -> value instanceof Integer i && i >= min && i <= max);
        }

        public <T> ConfigValue<List<? extends T>> defineList(String name, List<? extends T> defaultValue,
                                                             Predicate<Object> elementCheck) {
            return add(new ConfigValue<>(), name, defaultValue,
                value -> value instanceof List<?> list && list.stream().allMatch(elementCheck));
        }

        public ForgeConfigSpec build() {
            if (!path.isEmpty()) {
                throw new IllegalStateException("Sections left open: " + path);
            }
            ForgeConfigSpec spec = new ForgeConfigSpec(values);
            values.forEach(value -> value.spec = spec);
            return spec;
        }

        private <T, V extends ConfigValue<T>> V add(V value, String name, T defaultValue, Predicate<Object> check) {
            value.path = new ArrayList<>(path);
            value.path.add(name);
            value.defaultValue = defaultValue;
            value.check = check;
            value.comment = comment;
            comment = null;
            values.add(value);
            return value;
        }
    }

    public static class ConfigValue<T> {
        List<String> path;
        T defaultValue;
        Predicate<Object> check;
        String comment;
        ForgeConfigSpec spec;

        public T get() {
            if (spec == null || spec.config == null) {
                throw new IllegalStateException("Config value " + path + " read before its config is loaded");
            }
            return spec.config.get(path);
        }

        public void set(T value) {
            spec.config.set(path, value);
        }
    }

    public static class BooleanValue extends ConfigValue<Boolean> {
    }

    public static class IntValue extends ConfigValue<Integer> {
    }
}
