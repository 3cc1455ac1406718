// Stand-in for the game's EndermanEntity (net.minecraft.entity.mob.EndermanEntity).
package net.minecraft;

import java.util.UUID;

public class class_1560 extends class_1308 implements class_5354 {
    private UUID angryAt;

    public class_1560(class_1937 world) {
        super(world);
        height = 2.9f;
    }

    @Override
    public void method_29513(UUID angryAt) {
        this.angryAt = angryAt;
    }

    @Override
    public UUID method_29508() {
        return angryAt;
    }
}
