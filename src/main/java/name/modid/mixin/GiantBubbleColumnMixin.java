/*
 * Replaces four literal acceleration constants inside two entity methods. The swap only happens
 * when the entity is a player holding GiantSizePower; every other entity, and players without the
 * power, get the original literal back. Each handler repeats the same check-then-substitute
 * pattern, so each replacement is roughly one thirtieth of the value it replaces.
 */
package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.powers.GiantSizePower;

import net.minecraft.class_1297;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.Constant;
import org.spongepowered.asm.mixin.injection.ModifyConstant;

/**
 * Ослабление действия пузырьковых колонн на гигантов.
 *
 * Гиганты с GiantSizePower поднимаются и опускаются в пузырьковых колоннах намного медленнее.
 */
@Mixin(class_1297.class)
public class GiantBubbleColumnMixin {

    /**
     * Without an ordinal, every 0.06 literal in method_5764 is matched; for a giant it becomes
     * 0.002, which is 0.06 divided by 30.
     */
    @ModifyConstant(method = "method_5764", constant = @Constant(doubleValue = 0.06))
    private double reduceUpwardBubbleAcceleration(double original) {
        // The cast through Object is needed because the mixin class is not a subtype of the
        // target; at runtime this is the entity being processed.
        class_1297 entity = (class_1297) (Object) this;

        // Non-player entities skip the power lookup and fall through to the unchanged literal at
        // the end.
        if (entity instanceof class_1657 player) {
            if (!PowerHolderComponent.hasPower(player, GiantSizePower.class)) {
                return original;
            }

            // Всплываем крайне медленно
            return 0.002;
        }
        return original;
    }

    /**
     * In method_5700 the 0.1 literal drops to 0.003 for a giant, again about a thirtieth of the
     * original.
     */
    @ModifyConstant(method = "method_5700", constant = @Constant(doubleValue = 0.1))
    private double reduceSurfaceBubbleAcceleration(double original) {
        class_1297 entity = (class_1297) (Object) this;

        if (entity instanceof class_1657 player) {
            if (!PowerHolderComponent.hasPower(player, GiantSizePower.class)) {
                return original;
            }
            // Ускорение вверх когда игрок на поверхности колонны
            return 0.003;
        }
        return original;
    }
    /**
     * This handler and the 0.06 one both target method_5764, each matching a different literal;
     * here 0.03 becomes 0.001.
     */
    @ModifyConstant(method = "method_5764", constant = @Constant(doubleValue = 0.03))
    private double reduceDownwardBubbleAcceleration(double original) {
        class_1297 entity = (class_1297) (Object) this;

        if (entity instanceof class_1657 player) {
            if (!PowerHolderComponent.hasPower(player, GiantSizePower.class)) {
                return original;
            }

            // Ускорение вниз в затягивающей колонне
            return 0.001; // Сильно сниженное ускорение вниз
        }
        return original;
    }

    /**
     * The same 0.03 literal is also replaced in method_5700 with the same 0.001, so the downward
     * reduction holds in both methods.
     */
    @ModifyConstant(method = "method_5700", constant = @Constant(doubleValue = 0.03))
    private double reduceSurfaceDownwardBubbleAcceleration(double original) {
        class_1297 entity = (class_1297) (Object) this;

        if (entity instanceof class_1657 player) {
            if (!PowerHolderComponent.hasPower(player, GiantSizePower.class)) {
                return original;
            }

            // Ускорение вниз на поверхности затягивающей колонны
            return 0.001; // Сильно сниженное ускорение вниз
        }
        return original;
    }
}
