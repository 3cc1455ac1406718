// Stand-in for the game's ItemStack (net.minecraft.item.ItemStack): an item with damage and
// enchantment levels.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;
import java.util.function.Consumer;

public class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_1802.field_8162);
    final Map<class_1887, Integer> enchantments = new HashMap<>();
    private final class_1792 item;
    private int count = 1;
    private int damage;

    public class_1799(class_1792 item) {
        this.item = item;
    }

    /** isEmpty */
    public boolean method_7960() {
        return item == class_1802.field_8162 || count <= 0;
    }

    public boolean method_31574(class_1792 item) {
        return !method_7960() && this.item == item;
    }

    /** getDamage */
    public int method_7919() {
        return damage;
    }

    /** addEnchantment */
    public void method_7978(class_1887 enchantment, int level) {
        enchantments.put(enchantment, level);
    }

    /** On the last point of durability the stack breaks: the callback is told and the stack empties. */
    public <T extends class_1309> void method_7956(int amount, T entity, Consumer<T> breakCallback) {
        if (item.maxDamage <= 0) return;
        // Unbreaking and creative mode are not checked here, unlike the game.
        damage += amount;
        if (damage >= item.maxDamage) {
            breakCallback.accept(entity);
            count--;
            damage = 0;
        }
    }
}
