// Stand-in for the game's ClientWorld (net.minecraft.client.world.ClientWorld).
package net.minecraft;

public class class_638 extends class_1937 {

    public class_638() {
        super(true, class_1937.field_25179);
    }

    /** tick: the client's world time goes on */
    public void method_18116() {
        time++;
    }
}
