package name.modid.mixin;

import io.github.apace100.apoli.component.PowerHolderComponent;

import java.util.ArrayList;
import java.util.List;

import name.modid.powers.GiantOnLandingPower;

import net.minecraft.class_1890;
import net.minecraft.class_1893;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2350;
import net.minecraft.class_238;
import net.minecraft.class_2388;
import net.minecraft.class_2398;
import net.minecraft.class_2533;
import net.minecraft.class_2680;
import net.minecraft.class_2760;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Гиганты не удерживаются на люках.
 *
 * При приземлении с высоты более 2.4 блока гигант проигрывает звук и частицы
 * и открывает люки в области под собой и на уровне ног.
 */
@Mixin(class_3222.class)
public class GiantTrapdoorMixin {

    /**
     * This runs at the start of the landing handler, before the fall distance is reset, so
     * field_6017 still holds the fall height.
     */
    @Inject(method = "method_38785", at = @At("HEAD"))
    private void onLanding(CallbackInfo ci) {
        class_3222 player = (class_3222) (Object) this;

        if (!PowerHolderComponent.hasPower(player, GiantOnLandingPower.class)) return;

        // Дополнительные проверки состояния игрока
        if (player.method_7325()) return; // Пропускаем спектаторов
        // Creative players trigger no effects and open no trapdoors.
        if (player.method_7337()) return; // Пропускаем игроков в творческом режиме

        // Everything below needs a server world, for particle spawning and block updates.
        if (player.method_37908() instanceof class_3218 world) {
            // Проверка высоты падения
            if (player.field_6017 > 2.4) {

                // Звук приземления
                player.method_37908().method_8396(null, player.method_24515(),
                        class_3417.field_15152,
                        class_3419.field_15248,
                        0.2F, 0.5F);

                // Частицы блока под игроком
                class_2680 particleState = world.method_8320(player.method_24515().method_10074());
                // This sends 30 block-crumb particles of the block under the player, spread 0.3,
                // 0.1, 0.3 with speed 0.15.
                world.method_14199(new class_2388(class_2398.field_11217, particleState),
                        player.method_23317(), player.method_23318(), player.method_23321(),
                        30, 0.3, 0.1, 0.3, 0.15);

                // Проверка чар
                int featherFallingLevel = class_1890.method_8203(class_1893.field_9129, player);
                // Feather Falling IV or higher stops the trapdoor opening but not the sound or the
                // particles.
                if (featherFallingLevel >= 4) return;

                // Поиск люков под игроком
                class_238 box = player.method_5829();
                // The y layer sits 0.05 below the bottom of the box, so standing exactly on a
                // block's top face picks that block. For example, a bottom at 64.0 gives
                // floor(63.95), which is 63.
                int y = class_3532.method_15357(box.field_1322 - 0.05); // Блок под игроком
                int minX = class_3532.method_15357(box.field_1323);
                // The range is inclusive on both ends, so a box edge exactly on a block boundary
                // also pulls in the next column.
                int maxX = class_3532.method_15357(box.field_1320);
                int minZ = class_3532.method_15357(box.field_1321);
                int maxZ = class_3532.method_15357(box.field_1324);

                // Сбор всех позиций для проверки
                List<class_2338> positions = new ArrayList<>();
                // The list holds two positions per column, the block below and the block at foot
                // level. The lower one is added first, which sets the order of the checks.
                for (int x = minX; x <= maxX; x++) {
                    for (int z = minZ; z <= maxZ; z++) {
                        positions.add(new class_2338(x, y, z));     // Блок под ногами
                        positions.add(new class_2338(x, y + 1, z)); // Блок на уровне ног
                    }
                }

                // Обработка всех позиций
                for (class_2338 pos : positions) {
                    // Positions are handled in order, and an early return stops all later ones.
                    // Trapdoors opened before that point stay open.
                    class_2680 state = world.method_8320(pos);
                    // Any block that is not a trapdoor is skipped without side effects.
                    if (state.method_26204() instanceof class_2533) {
                        // Этот вид люка прерывает обработку
                        if (state.method_26204() == class_2246.field_10453) {
                            // Finding this block type at any position ends the whole loop, not
                            // just the current step.
                            return;
                        }

                        // Проверка поддержки люка
                        boolean isBottomTrapdoor = state.method_11654(class_2533.field_11625) == class_2760.field_12617;
                        // Support is judged by the top face of the block directly below the
                        // trapdoor.
                        class_2338 belowPos = pos.method_10074();
                        class_2680 belowState = world.method_8320(belowPos);
                        // A bottom-half trapdoor resting on a solid block also ends the whole
                        // scan.
                        boolean hasSolidBlockBelow = belowState.method_26206(world, belowPos, class_2350.field_11036);

                        // Нижний люк, лежащий на твердом блоке, прерывает обработку
                        if (isBottomTrapdoor && hasSolidBlockBelow) {
                            // A top-half trapdoor, or one over air, will be opened.
                            return;
                        }

                        // Открываем люк
                        world.method_8652(pos, state.method_11657(class_2533.field_11631, true), 3);
                    }
                }
            }
        }
    }
}
