// Stand-in for the game's Items (net.minecraft.item.Items).
package net.minecraft;

public class class_1802 {
    public static final class_1792 field_8162 = new class_1792(0);
    public static final class_1792 field_8833 = new class_1792(432);
    public static final class_1792 field_8285 = new class_1792(429);
}
