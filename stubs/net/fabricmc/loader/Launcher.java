// Stand-in for Fabric Loader, and the start of this build: Minecraft and Fabric Loader can't be had
// here, so this reads fabric.mod.json, calls its entrypoints as Fabric does, and prints what a
// player would find: the mod's blocks, items and block entity types, and its creative tab.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.datagen.v1.DataGeneratorEntrypoint;
import net.fabricmc.fabric.api.datagen.v1.FabricDataGenerator;
import net.minecraft.class_1799;
import net.minecraft.class_2378;
import net.minecraft.class_2591;
import net.minecraft.class_7923;

public final class Launcher {
    private Launcher() {
    }

    /** Calls each entrypoint that fabric.mod.json lists, as Fabric does, and returns the mod's metadata. */
    public static JsonObject launch() throws ReflectiveOperationException, IOException {
        JsonObject mod = json("fabric.mod.json");
        JsonObject entrypoints = mod.getAsJsonObject("entrypoints");
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        // Fabric Loader runs client entrypoints only on a client and datagen ones only in a
        // data-generation run. This launch calls main, client and fabric-datagen every time, in
        // that order.
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("fabric-datagen")) {
            ((DataGeneratorEntrypoint) create(name)).onInitializeDataGenerator(new FabricDataGenerator());
        }
        return mod;
    }

    private static Object create(JsonElement className) throws ReflectiveOperationException {
        // Only a plain class name with a public no-argument constructor works here, while Fabric
        // also accepts object entries with a language adapter.
        return Class.forName(className.getAsString()).getConstructor().newInstance();
    }

    public static JsonObject json(String resource) throws IOException {
        try (Reader reader = new InputStreamReader(Launcher.class.getClassLoader().getResourceAsStream(resource), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(reader).getAsJsonObject();
        }
    }

    public static void main(String[] args) throws Exception {
        String modId = launch().get("id").getAsString();
        JsonObject lang = json("assets/" + modId + "/lang/en_us.json");
        print("Blocks", class_7923.field_41175, modId);
        print("Items", class_7923.field_41178, modId);
        print("Block entity types", class_7923.field_41181, modId);
        class_7923.field_44687.entries().forEach((id, group) -> {
            if (id.namespace().equals(modId)) {
                String key = group.getDisplayName().key();
                System.out.println("Creative tab " + id + ": \"" + lang.get(key).getAsString() + "\" (" + key + ")");
                for (class_1799 stack : group.getDisplayStacks()) {
                    System.out.println("  " + stack.method_7909());
                }
            }
        });
    }

    private static void print(String title, class_2378<?> registry, String modId) {
        System.out.println(title + ":");
        registry.entries().forEach((id, entry) -> {
            if (id.namespace().equals(modId)) {
                System.out.println("  " + id + (entry instanceof class_2591<?> ? " (" + entry + ")" : ""));
            }
        });
    }
}
