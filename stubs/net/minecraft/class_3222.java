// Stand-in for the game's ServerPlayerEntity (net.minecraft.server.network.ServerPlayerEntity).
package net.minecraft;

public class class_3222 extends class_1657 {
    public final class_3244 field_13987 = new class_3244(this);

    public class_3222(class_3218 world) {
        super(world);
    }

    public class_3218 method_51469() {
        return (class_3218) method_37908();
    }

    /** A teleport moves the player into the world and goes to its client as a position packet. */
    public void method_14251(class_3218 world, double x, double y, double z, float yaw, float pitch) {
        if (world != method_37908()) {
            method_37908().entities.remove(this);
            world.method_8649(this);
        }
        field_13987.method_14363(x, y, z, yaw, pitch);
    }

    @Override
    public void method_5859(double x, double y, double z) {
        field_13987.method_14363(x, y, z, method_36454(), method_36455());
    }

    @Override
    public void method_38785() {
        super.method_38785();
    }
}
