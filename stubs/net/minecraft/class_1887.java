// Stand-in for the game's Enchantment (net.minecraft.enchantment.Enchantment).
package net.minecraft;

public class class_1887 {
}
