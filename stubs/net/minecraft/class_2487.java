// Stand-in for the game's NbtCompound (net.minecraft.nbt.NbtCompound): doubles, strings and
// nested elements by key.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public class class_2487 implements class_2520 {
    private final Map<String, Object> entries = new LinkedHashMap<>();

    public void method_10549(String key, double value) {
        entries.put(key, value);
    }

    public double method_10574(String key) {
        return entries.get(key) instanceof Double value ? value : 0.0;
    }

    /** putString */
    public void method_10582(String key, String value) {
        entries.put(key, value);
    }

    /** getString */
    public String method_10558(String key) {
        return entries.get(key) instanceof String value ? value : "";
    }

    /** put */
    public void method_10566(String key, class_2520 element) {
        entries.put(key, element);
    }

    /** get */
    public class_2520 method_10580(String key) {
        // A key holding a double or string gives null here, while the game returns its element.
        return entries.get(key) instanceof class_2520 element ? element : null;
    }

    /** getKeys */
    public Set<String> method_10541() {
        return entries.keySet();
    }
}
