// Stand-in for the game's Registry (net.minecraft.registry.Registry).
package net.minecraft;

public interface class_2378<T> {

    /** get */
    T method_10223(class_2960 id);

    /** register */
    static <V, T extends V> T method_10230(class_2378<V> registry, class_2960 id, T entry) {
        ((class_2370<V>) registry).entries.put(id, entry);
        return entry;
    }
}
