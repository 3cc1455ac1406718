/*
 * Multiplies a 1.0 literal inside method_18419 by 1.5 when the target argument is a player with
 * GiantSizePower, so for such a target the result is 1.5 instead of 1.0.
 */
package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.powers.GiantSizePower;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_4051;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Изменение дальности обнаружения для гигантов.
 */
@Mixin(class_4051.class)
public class GiantDetectionMixin {

    // Увеличивает в 1.5 раза константу дальности для игроков с паверкой
    @ModifyConstant(method = "method_18419", constant = @Constant(doubleValue = 1.0))
    private double giant$expandRange(double original, class_1309 searcher, class_1309 target) {
        // Only the target is checked; the searcher's own powers never affect the result.
        if (target instanceof class_1657 player) {
            if (PowerHolderComponent.hasPower(player, GiantSizePower.class)) {
                return original * 1.5;
            }
        }
        return original;
    }
}
