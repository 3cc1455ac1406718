// Stand-in for the game's SimpleRegistry (net.minecraft.registry.SimpleRegistry).
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public class class_2370<T> implements class_2378<T> {
    /**
     * A repeated id replaces the entry; the game's registry throws.
     */
    final Map<class_2960, T> entries = new LinkedHashMap<>();

    @Override
    public T method_10223(class_2960 id) {
        return entries.get(id);
    }
}
