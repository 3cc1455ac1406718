// Stand-in for the game's Enchantments (net.minecraft.enchantment.Enchantments).
package net.minecraft;

public class class_1893 {
    public static final class_1887 field_9129 = new class_1887();
}
