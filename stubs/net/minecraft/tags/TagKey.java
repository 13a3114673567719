// Stand-in for the game's TagKey: its members are the "values" of data/<namespace>/tags/<registry>/<path>.json on the classpath.
package net.minecraft.tags;

import com.google.gson.JsonElement;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

import net.minecraft.core.Registry;
import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public final class TagKey<T> {
    private final ResourceKey<? extends Registry<T>> registry;
    private final Identifier location;
    private Set<Identifier> values;

    private TagKey(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        this.registry = registry;
        this.location = location;
    }

    public static <T> TagKey<T> create(ResourceKey<? extends Registry<T>> registry, Identifier location) {
        return new TagKey<>(registry, location);
    }

    /** The tag's files are read the first time it is asked; every file of that name on the classpath adds to it. */
    public boolean contains(Identifier id) {
        if (values == null) {
            String path = "data/" + location.namespace() + "/tags/" + registry.location().path() + "/" + location.path() + ".json";
            Set<Identifier> read = new HashSet<>();
            try {
                for (URL file : Collections.list(TagKey.class.getClassLoader().getResources(path))) {
                    try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                        // Each entry is read as a plain id: unlike the game, this stub resolves no
                        // "#" tag references and ignores "replace", so every file only adds.
                        for (JsonElement value : JsonParser.parseReader(reader).getAsJsonObject().getAsJsonArray("values")) {
                            read.add(Identifier.parse(value.getAsString()));
                        }
                    }
                }
            } catch (IOException e) {
                throw new UncheckedIOException(e);
            }
            values = read;
        }
        return values.contains(id);
    }
}
