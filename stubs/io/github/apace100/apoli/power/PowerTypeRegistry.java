// Stand-in for Apoli's PowerTypeRegistry (io.github.apace100.apoli.power.PowerTypeRegistry): a
// power is read, as Apoli's data loader does, from data/<namespace>/powers/<path>.json in the
// loaded data, here the classpath; its "type" names the registered factory.
package io.github.apace100.apoli.power;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonSyntaxException;

import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;

import java.io.InputStream;
import java.io.InputStreamReader;
import java.util.HashMap;
import java.util.Map;

import net.minecraft.class_2960;

public class PowerTypeRegistry {
    private static final Map<class_2960, PowerType<?>> idToPower = new HashMap<>();

    public static PowerType<?> get(class_2960 id) {
        // Unlike Apoli, whose registry is filled when its data loader runs, this stub reads a
        // power on its first lookup and then keeps it. A load that throws leaves nothing cached,
        // so the next lookup tries again.
        return idToPower.computeIfAbsent(id, PowerTypeRegistry::load);
    }

    private static PowerType<?> load(class_2960 id) {
        InputStream in = ClassLoader.getSystemResourceAsStream("data/" + id.method_12836() + "/powers/" + id.method_12832() + ".json");
        if (in == null) throw new IllegalArgumentException("Could not get power type from id " + id + ", as it was not registered!");
        JsonObject json = JsonParser.parseReader(new InputStreamReader(in)).getAsJsonObject();
        class_2960 factoryId = new class_2960(json.get("type").getAsString());
        PowerFactory<?> factory = ApoliRegistries.POWER_FACTORY.method_10223(factoryId);
        if (factory == null) throw new JsonSyntaxException("Power type \"" + factoryId + "\" is not registered.");
        return create(id, factory, json);
    }

    private static <P extends Power> PowerType<P> create(class_2960 id, PowerFactory<P> factory, JsonObject json) {
        return new PowerType<>(id, factory.read(json));
    }
}
