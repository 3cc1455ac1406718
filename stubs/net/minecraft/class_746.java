// Stand-in for the game's ClientPlayerEntity (net.minecraft.client.network.ClientPlayerEntity).
package net.minecraft;

public class class_746 extends class_1657 {
    public final class_634 field_3944;
    public float field_3911;

    public class_746(class_638 world, class_634 networkHandler) {
        super(world);
        this.field_3944 = networkHandler;
    }
}
