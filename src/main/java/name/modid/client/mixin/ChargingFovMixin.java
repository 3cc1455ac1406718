package name.modid.client.mixin;

import name.modid.client.ClientChargingData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

/**
 * Mixin для GameRenderer, увеличивающий FOV при зарядке паверок.
 * FOV плавно увеличивается во время зарядки и плавно уменьшается когда зарядка прекращается.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class ChargingFovMixin {

    /**
     * Текущее добавочное значение FOV.
     * Используется для плавного увеличения/уменьшения.
     */
    private static float chargingFovIncrease = 0.0F;

    // Максимальное увеличение FOV когда полностью заряжено (в градусах)
    private static final float MAX_FOV_INCREASE = 50.0F;

    // Скорость увеличения FOV (в градусах, умножается на tickDelta)
    private static final float CHARGE_SPEED = 0.3F;

    /**
     * Инъекция в getFov в GameRenderer.
     * Добавляет увеличение FOV при зарядке паверок.
     */
    @Inject(method = "method_3196",
            at = @At("RETURN"),
            cancellable = true)
    private void modifyFov(class_4184 camera, float tickDelta, boolean changingFov,
                           CallbackInfoReturnable<Double> cir) {

        // Если игрок заряжает паверки, плавно увеличиваем FOV
        if (ClientChargingData.isCharging()) {
            // Плавное увеличение FOV от 0 до MAX_FOV_INCREASE
            chargingFovIncrease = Math.min(
                    chargingFovIncrease + (CHARGE_SPEED * tickDelta),
                    MAX_FOV_INCREASE
            );

            // Добавляем текущее увеличение к FOV
            double modifiedFov = cir.getReturnValue() + chargingFovIncrease;
            // Until FOV returns to the base value, the boost grows by 0.3 degrees per unit of
            // tickDelta and is capped at 50. For example, a tickDelta of 0.5 adds 0.15, so the cap
            // needs about 167 full-delta calls.
            cir.setReturnValue(modifiedFov);
        } else {
            // Если заряжание прекратилось, плавно уменьшаем увеличение FOV
            // Уменьшаем быстрее чем увеличиваем (2x скорость)
            chargingFovIncrease = Math.max(
                    chargingFovIncrease - (CHARGE_SPEED * 2.0F * tickDelta),
                    0.0F
            );
            // The value is returned even when not charging, so the boost decays at twice the speed
            // instead of snapping back. From 50 it reaches 0 after about 84 full-delta calls, and
            // the clamp keeps it from going negative.
            cir.setReturnValue(cir.getReturnValue() + chargingFovIncrease);
        }
    }
}
