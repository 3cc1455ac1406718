package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.powers.GiantElytraUnstablePower;

import net.minecraft.class_1309;
import net.minecraft.class_1657;
import net.minecraft.class_1671;
import net.minecraft.class_243;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Redirect;

/**
 * Ослабленный импульс ракеты для гигантов.
 *
 * Игроки с GiantElytraUnstablePower получают от ракеты лишь часть импульса,
 * вертикальная составляющая снижается сильнее горизонтальной.
 */
@Mixin(class_1671.class)
public class FireworkRocketEntityMixin {

    /**
     * This redirect replaces the velocity set for the boosted entity. Every branch must call
     * method_18799 itself, or the rocket gives no boost at all.
     */
    @Redirect(
            method = "method_5773",
            at = @At(
                    value = "INVOKE",
                    target = "Lnet/minecraft/class_1309;method_18799(Lnet/minecraft/class_243;)V"
            )
    )
    private void giant$modifyRocketBoost(class_1309 entity, class_243 newVelocity) {
        // Обрабатываем только игроков
        if (!(entity instanceof class_1657 player)) {
            // Entities that are not players keep the original velocity unchanged.
            entity.method_18799(newVelocity);
            return;
        }

        // Проверяем наличие GiantElytraUnstablePower
        if (!PowerHolderComponent.hasPower(player, GiantElytraUnstablePower.class)) {
            // Если паверки нет, выполняем обычное поведение
            entity.method_18799(newVelocity);
            // Players without the power get the vanilla boost unchanged.
            return;
        }

        // Применяем модификаторы к импульсу ракеты
        class_243 oldVelocity = entity.method_18798();
        // The rocket's added impulse is the difference between the target velocity and the current
        // one. Only this delta is scaled, so existing momentum stays whole. For example, with old
        // (1,0,0) and new (2,1,0) the delta is (1,1,0), which becomes (0.35,0.15,0), giving a
        // result of (1.35,0.15,0).
        class_243 boost = newVelocity.method_1020(oldVelocity);

        // Ослабление импульса ракеты для GiantElytraUnstablePower
        class_243 adjusted = new class_243(
                boost.field_1352 * 0.35, // 35% базовой мощности
                boost.field_1351 * 0.15, // Сильно снижаем вертикальный импульс
                boost.field_1350 * 0.35
        );

        // Добавляем импульс только к текущей скорости, сохраняя инерцию
        entity.method_18799(oldVelocity.method_1019(adjusted));
    }
}
