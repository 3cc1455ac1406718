package name.modid.client.mixin;

import name.modid.client.ClientChargingData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2394;
import net.minecraft.class_2398;
import net.minecraft.class_310;
import net.minecraft.class_702;
import net.minecraft.class_703;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin для скрытия портал-частиц при зарядке паверок.
 * Встраиваемся в addParticle в ParticleManager - если идёт зарядка, не создаём частицы рядом с игроком.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_702.class)
public class HidePortalParticlesMixin {

    /**
     * Инъекция в addParticle для отмены создания портал-частиц при зарядке.
     * Возвращаем null вместо создания частицы.
     *
     * @param parameters параметры частицы (тип эффекта)
     * @param x позиция X
     * @param y позиция Y
     * @param z позиция Z
     * @param velocityX скорость X
     * @param velocityY скорость Y
     * @param velocityZ скорость Z
     * @param cir возвращаемое значение
     */
    @Inject(method = "method_3056",
            at = @At("HEAD"),
            cancellable = true)
    private void hidePortalParticles(class_2394 parameters,
                                    double x, double y, double z,
                                    double velocityX, double velocityY, double velocityZ,
                                    CallbackInfoReturnable<class_703> cir) {
        // Квадрат расстояния от игрока до точки спавна частицы
        double distance = class_310.method_1551().field_1724.method_5649(x, y, z);

        // Если идёт зарядка паверок и тип частицы это PORTAL - игнорируем
        if (ClientChargingData.isCharging()
                &&
                (distance < 4) // Скрываем только вблизи игрока (квадрат расстояния меньше 4)
                &&
                (parameters == class_2398.field_11214)) { // Проверяем что это эффект портала
            // A null return means no particle is created. The distance from method_5649 is
            // squared, so 4 means within 2 blocks, and portal particles farther away are still
            // spawned.
            cir.setReturnValue(null);
        }
    }
}
