// Stand-in for the game's MatrixStack (net.minecraft.client.util.math.MatrixStack): its depth.
package net.minecraft;

public class class_4587 {
    private int depth;

    public void method_22903() {
        depth++;
    }

    public void method_22909() {
        depth--;
    }
}
