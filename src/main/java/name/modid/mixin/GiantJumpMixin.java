/*
 * Scales the Float result of method_23313 by 0.92 for players with GiantSizePower, unless
 * method_7325 or method_7337 reports true for them.
 */
package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.powers.GiantSizePower;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Уменьшение высоты прыжка для гигантского игрока.
 */
@Mixin(class_1297.class)
public class GiantJumpMixin {

    /**
     * At RETURN the original value is already computed, so a result of 1.0 becomes 0.92 for a
     * qualifying giant.
     */
    @Inject(method = "method_23313", at = @At("RETURN"), cancellable = true)
    private void giant$reduceJump(CallbackInfoReturnable<Float> cir) {
        class_1309 self = (class_1309) (Object) this;

        // Non-player instances leave the returned value untouched.
        if (self instanceof class_1657 player) {
            if (!PowerHolderComponent.hasPower(player, GiantSizePower.class)) {
                return;
            }
            // These early returns keep the original value for players in those modes even when
            // they hold the power.
            if (player.method_7325()) return;
            if (player.method_7337()) return;

            // Уменьшаем множитель прыжка на 8%
            cir.setReturnValue(cir.getReturnValue() * 0.92f);
        }
    }
}
