// Stand-in for the game's Blocks (net.minecraft.block.Blocks): the blocks the mod and its start use.
package net.minecraft;

public class class_2246 {
    public static final class_2248 field_10124 = new class_2248(false);
    public static final class_2248 field_10340 = new class_2248(true);
    public static final class_2248 field_10137 = new class_2533();
    public static final class_2248 field_10453 = new class_2533();
    public static final class_2248 field_10120 = new class_2244();
}
