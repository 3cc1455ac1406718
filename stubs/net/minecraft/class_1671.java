// Stand-in for the game's FireworkRocketEntity (net.minecraft.entity.projectile.FireworkRocketEntity).
package net.minecraft;

public class class_1671 extends class_1297 {
    private final class_1309 field_7616;

    public class_1671(class_1937 world, class_1309 shooter) {
        super(world);
        this.field_7616 = shooter;
    }

    /** While its shooter glides, the rocket pushes it along the shooter's look direction. */
    @Override
    public void method_5773() {
        // The rocket never runs out here, unlike the game's.
        if (field_7616 != null && field_7616.method_6128()) {
            class_243 look = field_7616.method_5720();
            class_243 v = field_7616.method_18798();
            field_7616.method_18799(v.method_1019(new class_243(
                    look.field_1352 * 0.1 + (look.field_1352 * 1.5 - v.field_1352) * 0.5,
                    look.field_1351 * 0.1 + (look.field_1351 * 1.5 - v.field_1351) * 0.5,
                    look.field_1350 * 0.1 + (look.field_1350 * 1.5 - v.field_1350) * 0.5)));
        }
    }
}
