// Stand-in for the game's LivingEntity (net.minecraft.entity.LivingEntity): health, equipment,
// gliding, sleeping position, jump and travel.
package net.minecraft;

import java.util.EnumMap;
import java.util.Map;
import java.util.Optional;

public abstract class class_1309 extends class_1297 {
    public float field_6212;
    public float field_6250;
    protected boolean fallFlying;
    private final Map<class_1304, class_1799> equipment = new EnumMap<>(class_1304.class);
    private final class_5819 random = class_5819.method_43047();
    private float health = 20;
    private boolean jumping;
    private class_2338 sleepingPosition;

    protected class_1309(class_1937 world) {
        super(world);
    }

    /** getHealth */
    public float method_6032() {
        return health;
    }

    /**
     * Takes the whole amount and always succeeds; the game applies armor and a damage cooldown.
     */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        health = Math.max(0, health - amount);
        return true;
    }

    @Override
    public boolean method_5805() {
        return health > 0;
    }

    public class_1799 method_6118(class_1304 slot) {
        return equipment.getOrDefault(slot, class_1799.field_8037);
    }

    /** equipStack */
    public void method_5673(class_1304 slot, class_1799 stack) {
        equipment.put(slot, stack);
    }

    public class_1799 method_5998(class_1268 hand) {
        return method_6118(hand == class_1268.field_5808 ? class_1304.field_6173 : class_1304.field_6171);
    }

    public boolean method_6128() {
        return fallFlying;
    }

    public void method_6100(boolean jumping) {
        this.jumping = jumping;
    }

    /** No item is ever in use in the stand-in, so there is nothing to clear. */
    public void method_6021() {
    }

    public class_5819 method_6051() {
        return random;
    }

    public Optional<class_2338> method_18398() {
        return Optional.ofNullable(sleepingPosition);
    }

    /** setSleepingPosition */
    public void method_18400(class_2338 pos) {
        sleepingPosition = pos;
    }

    /** clearSleepingPosition */
    public void method_18399() {
        sleepingPosition = null;
    }

    /** Tells the clients that the slot's item broke; the stand-in has no effect to show. */
    public void method_20235(class_1304 slot) {
    }

    /** jump */
    protected void method_6043() {
        class_243 v = method_18798();
        method_18800(v.field_1352, 0.42f * method_23313(), v.field_1350);
    }

    /** travel: a gliding entity flies along its look direction, then it moves by its velocity. */
    public void method_6091(class_243 movementInput) {
        // No gravity, drag or collision here, unlike the game's travel.
        if (method_6128()) {
            method_18799(this.method_5720().method_1021(method_18798().method_1033()));
        }
        class_243 v = method_18798();
        method_5814(method_23317() + v.field_1352, method_23318() + v.field_1351, method_23321() + v.field_1350);
    }
}
