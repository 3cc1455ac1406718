// Stand-in for Fabric Loader: reads the mod's fabric.mod.json and runs its entrypoints, as on a client.
package standin;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import io.github.apace100.apoli.ApoliClient;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;

public final class Loader {
    private static boolean launched;

    static JsonObject modJson() {
        try (Reader in = new InputStreamReader(ClassLoader.getSystemResourceAsStream("fabric.mod.json"), StandardCharsets.UTF_8)) {
            return JsonParser.parseReader(in).getAsJsonObject();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    // An entry is either a string or an object holding the string under key.
    static String value(JsonElement entry, String key) {
        return entry.isJsonObject() ? entry.getAsJsonObject().get(key).getAsString() : entry.getAsString();
    }

    public static synchronized void launch() {
        if (launched) {
            return;
        }
        launched = true;
        JsonObject entrypoints = modJson().getAsJsonObject("entrypoints");
        // A missing array throws here; Fabric Loader allows it.
        for (JsonElement entry : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(entry)).onInitialize();
        }
        // Apoli, a mod beside this one, starts its client side (the power keys) first.
        new ApoliClient().onInitializeClient();
        for (JsonElement entry : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(entry)).onInitializeClient();
        }
    }

    private static Object create(JsonElement entry) {
        try {
            // Only a class name is read; Fabric Loader also takes adapters and Class::member
            // references.
            return Class.forName(value(entry, "value")).getDeclaredConstructor().newInstance();
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }
}
