// Stand-in for the game's TrapdoorBlock (net.minecraft.block.TrapdoorBlock).
package net.minecraft;

public class class_2533 extends class_2248 {
    public static final class_2754<class_2760> field_11625 = new class_2754<>("half");
    public static final class_2746 field_11631 = new class_2746("open");

    public class_2533() {
        super(false);
        // The game's trapdoor adds facing, powered, waterlogged.
        defaultState = defaultState.method_11657(field_11625, class_2760.field_12617).method_11657(field_11631, false);
    }
}
