package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.powers.GiantElytraUnstablePower;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Unique;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Mixin state fields live on every living entity, but only players holding the power ever read or
 * change them; everyone else keeps the defaults.
 */
@Mixin(class_1309.class)
public abstract class LivingEntityElytraDirectionMixin {

    /**
     * The smoothed elytra direction we use while gliding with this power.
     * We store it directly on the entity instance (not in a map).
     */
    @Unique
    private class_243 giant$smoothedDirection = class_243.field_1353;

    /**
     * Track whether smoothedDirection has been initialized yet.
     */
    @Unique
    private boolean giant$initialized = false;

    /**
     * Redirect the look-vector call (method_5720) inside method_6091.
     * This is where the elytra direction vector is computed each tick.
     */
    @Redirect(
            method = "method_6091",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1309;method_5720()Lnet/minecraft/class_243;"
            )
    )
    private class_243 giant$lagElytraDirection(class_1309 entity) {
        if (entity instanceof class_1657 player) {

            // If the player isn't gliding, reset our smoothing state and just use vanilla.
            if (!player.method_6128()) {
                // Clearing the flag makes the next glide start from the current facing instead of
                // a direction left over from an earlier flight.
                giant$initialized = false;
                return player.method_5720();
            }

            // Only affect players that have this power.
            if (!PowerHolderComponent.hasPower(player, GiantElytraUnstablePower.class)) {
                giant$initialized = false;
                return player.method_5720();
            }

            // The vanilla look vector is still read every tick; it becomes the target the stored
            // direction eases toward.
            class_243 target = player.method_5720();

            // On first use while gliding, snap to current facing to avoid weirdness.
            if (!giant$initialized) {
                // Without this snap the first glide tick would blend from the zero vector, so
                // normalizing would produce a garbage direction.
                giant$smoothedDirection = target;
                giant$initialized = true;
            }

            // 0.00 = never updates, 1.00 = instant adjustment.
            double strength = 0.08;

            // Smoothly move our stored direction toward the player's actual facing.
            giant$smoothedDirection = giant$smoothedDirection.method_35590(target, strength).method_1029();

            // Normalizing after the blend keeps this a unit vector. At 0.08 per tick, about 92% of
            // any gap remains after one tick and roughly 19% after 20 ticks.
            return giant$smoothedDirection;
        }

        // For non-players, vanilla behavior.
        return entity.method_5720();
    }
}
