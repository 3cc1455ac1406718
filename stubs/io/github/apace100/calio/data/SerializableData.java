// Stand-in for Calio's SerializableData (io.github.apace100.calio.data.SerializableData): named
// fields read from JSON, each with its default; undeclared fields are ignored.
package io.github.apace100.calio.data;

import com.google.gson.JsonObject;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class SerializableData {
    private final Map<String, SerializableDataType<?>> types = new LinkedHashMap<>();
    private final Map<String, Object> defaults = new HashMap<>();

    public <T> SerializableData add(String name, SerializableDataType<T> type, T defaultValue) {
        types.put(name, type);
        defaults.put(name, defaultValue);
        return this;
    }

    public Instance read(JsonObject json) {
        Instance instance = new Instance();
        // A missing field takes its default even when none was given, so it becomes null. Calio
        // instead throws for a required field that is missing.
        types.forEach((name, type) -> instance.data.put(name, json.has(name) ? type.read(json.get(name)) : defaults.get(name)));
        return instance;
    }

    public class Instance {
        private final Map<String, Object> data = new HashMap<>();

        @SuppressWarnings("unchecked")
        public <T> T get(String name) {
            if (!data.containsKey(name)) throw new RuntimeException("Tried to get field \"" + name + "\" from data, which did not exist.");
            return (T) data.get(name);
        }
    }
}
