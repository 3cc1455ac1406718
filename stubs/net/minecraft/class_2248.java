// Stand-in for the game's Block (net.minecraft.block.Block): solid or not, with a default state.
package net.minecraft;

import java.util.Map;

public class class_2248 {
    final boolean solid;
    protected class_2680 defaultState = new class_2680(this, Map.of());

    public class_2248(boolean solid) {
        this.solid = solid;
    }

    /** getDefaultState */
    public class_2680 method_9564() {
        return defaultState;
    }
}
