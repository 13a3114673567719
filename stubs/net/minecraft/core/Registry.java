// Stand-in for the game's Registry: values under their ids.
package net.minecraft.core;

import com.google.common.collect.BiMap;
import com.google.common.collect.HashBiMap;

import net.minecraft.resources.Identifier;
import net.minecraft.resources.ResourceKey;

public class Registry<T> {
    private final BiMap<Identifier, T> entries = HashBiMap.create();

    /** Refuses an id that is registered already. */
    public static <V, T extends V> T register(Registry<V> registry, ResourceKey<V> key, T value) {
        if (registry.entries.containsKey(key.location())) {
            throw new IllegalStateException("Duplicate registration of " + key.location());
        }
        registry.entries.put(key.location(), value);
        return value;
    }

    /**
     * Unknown ids give null here; the game's block and item registries give their default.
     */
    public T getValue(Identifier id) {
        return entries.get(id);
    }

    public Identifier getKey(T value) {
        return entries.inverse().get(value);
    }
}
