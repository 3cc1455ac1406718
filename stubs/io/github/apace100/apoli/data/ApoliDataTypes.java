// Stand-in for Apoli's ApoliDataTypes (io.github.apace100.apoli.data.ApoliDataTypes): the key types.
package io.github.apace100.apoli.data;

import com.google.gson.JsonObject;
import com.google.gson.JsonSyntaxException;

import io.github.apace100.apoli.power.Active;
import io.github.apace100.calio.data.SerializableDataType;

public class ApoliDataTypes {
    /** {"key": "...", "continuous": false} */
    public static final SerializableDataType<Active.Key> KEY = new SerializableDataType<>(Active.Key.class, json -> {
        JsonObject object = json.getAsJsonObject();
        if (!object.has("key")) throw new JsonSyntaxException("JSON requires field: key");
        Active.Key key = new Active.Key();
        key.key = object.get("key").getAsString();
        key.continuous = object.has("continuous") && object.get("continuous").getAsBoolean();
        return key;
    });

    /** A plain string is the key, not continuous; an object is read as KEY. */
    public static final SerializableDataType<Active.Key> BACKWARDS_COMPATIBLE_KEY = new SerializableDataType<>(Active.Key.class, json -> {
        if (!json.isJsonPrimitive()) return KEY.read(json);
        Active.Key key = new Active.Key();
        key.key = json.getAsString();
        return key;
    });
}
