// Stand-in for the game's BlockState (net.minecraft.block.BlockState).
package net.minecraft;

import java.util.Map;

public class class_2680 extends class_2688<class_2248, class_2680> {

    public class_2680(class_2248 block, Map<class_2769<?>, Comparable<?>> values) {
        super(block, values);
    }

    @Override
    protected class_2680 with(Map<class_2769<?>, Comparable<?>> values) {
        return new class_2680(owner, values);
    }

    public class_2248 method_26204() {
        return owner;
    }

    public boolean method_26215() {
        return owner == class_2246.field_10124;
    }

    /**
     * Both checks ignore world, position and face; the game decides per state.
     */
    public boolean method_26212(class_1922 world, class_2338 pos) {
        return owner.solid;
    }

    public boolean method_26206(class_1922 world, class_2338 pos, class_2350 direction) {
        return owner.solid;
    }
}
