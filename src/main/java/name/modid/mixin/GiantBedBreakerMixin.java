package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import java.util.Random;

import name.modid.powers.GiantBedBreakerPower;

import net.minecraft.class_1657;
import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2244;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Обработка пробуждения игрока.
 *
 * Если игрок с паверкой GiantBedBreakerPower просыпается, с шансом 25% кровать,
 * на которой он спал, ломается (если нет "Невесомости" IV или выше).
 */
@Mixin(class_1657.class)
public class GiantBedBreakerMixin {

    /**
     * One shared generator is used for all players.
     */
    private static final Random RANDOM = new Random();

    /**
     * At HEAD the player is still in bed, so the bed's position is read before wake-up logic can
     * change it.
     */
    @Inject(method = "method_7358", at = @At("HEAD"))
    private void onWakeUp(CallbackInfo ci) {
        class_1657 player = (class_1657) (Object) this;

        // 1. Базовые проверки состояния игрока
        if (player.method_7325()) return; // Пропускаем спектаторов
        // Creative players never break their bed.
        if (player.method_7337()) return; // Пропускаем игроков в творческом режиме
        // Dead players are skipped, so a death during sleep does not break the bed.
        if (!player.method_5805()) return; // Пропускаем мертвых

        // Проверяем, что игрок на сервере
        if (player.method_37908().method_8608()) return;

        // Проверка наличия паверки
        if (!PowerHolderComponent.hasPower(player, GiantBedBreakerPower.class)) return;

        // The check runs only on the server world. The client returned earlier through
        // method_8608.
        if (player.method_37908() instanceof class_3218 serverWorld) {

            // 2. Проверка на чары (невесомость)
            int featherFallingLevel = class_1890.method_8203(class_1893.field_9129, player);
            // The level is taken across all equipped items. Level 4 or higher means the bed never
            // breaks.
            if (featherFallingLevel >= 4) return; // Невесомость IV и выше защищает кровать

            // 3. Проверка вероятности (25% шанс срабатывания)
            if (RANDOM.nextInt(4) != 0) return;

            // 4. Позиция, на которой спал игрок
            class_2338 spawnPos = player.method_18398().orElse(null);
            // There is no spawn position to check, so there is nothing to break.
            if (spawnPos == null) return;

            // 5. Уничтожение кровати
            // Only a bed block is removed. If the spawn point has been replaced by another block,
            // nothing is broken.
            if (serverWorld.method_8320(spawnPos).method_26204() instanceof class_2244) {
                // true означает, что блок ломается с выпадением предметов
                serverWorld.method_22352(spawnPos, true);
            }
        }
    }
}
