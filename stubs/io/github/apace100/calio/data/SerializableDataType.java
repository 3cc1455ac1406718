// Stand-in for Calio's SerializableDataType (io.github.apace100.calio.data.SerializableDataType):
// reads a value from JSON.
package io.github.apace100.calio.data;

import com.google.gson.JsonElement;

import java.util.function.Function;

public class SerializableDataType<T> {
    private final Function<JsonElement, T> read;

    public SerializableDataType(Class<T> dataClass, Function<JsonElement, T> read) {
        this.read = read;
    }

    public T read(JsonElement json) {
        return read.apply(json);
    }
}
