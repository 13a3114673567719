// Stand-in for Fabric Loader's start: reads each fabric.mod.json on the classpath and runs its entrypoints.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.ModInitializer;

public final class ModLoader {
    /** Creates and runs every mod's "main" entrypoints, then, on the client, every mod's "client" ones. */
    public static void load(EnvType side) throws ReflectiveOperationException {
        List<JsonObject> entrypoints = new ArrayList<>();
        try {
            for (URL file : Collections.list(ModLoader.class.getClassLoader().getResources("fabric.mod.json"))) {
                try (Reader reader = new InputStreamReader(file.openStream(), StandardCharsets.UTF_8)) {
                    entrypoints.add(JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints"));
                }
            }
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        for (String kind : side == EnvType.CLIENT ? List.of("main", "client") : List.of("main")) {
            for (JsonObject mod : entrypoints) {
                if (mod == null || !mod.has(kind)) continue;
                for (JsonElement name : mod.getAsJsonArray(kind)) {
                    // Each entry is treated as a plain class name and built with its no-argument
                    // constructor. Fabric Loader also accepts object entries naming an adapter and
                    // Class::member references, and this stub handles neither.
                    Object entrypoint = Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
                    if (kind.equals("main")) {
                        ((ModInitializer) entrypoint).onInitialize();
                    } else {
                        ((ClientModInitializer) entrypoint).onInitializeClient();
                    }
                }
            }
        }
    }
}
