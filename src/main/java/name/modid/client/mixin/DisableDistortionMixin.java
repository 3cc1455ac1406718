package name.modid.client.mixin;

import name.modid.client.ClientChargingData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.ModifyVariable;

/**
 * Mixin для отключения искажения (distortion) при зарядке паверок.
 * Используем @ModifyVariable, так как это способ заменить значение локальной переменной
 * в середине метода без полной перезаписи метода.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public abstract class DisableDistortionMixin {

    /**
     * Инъекция в renderWorld для изменения локальной float-переменной силы искажения
     * (второй float-локал, ordinal 1) в момент её сохранения.
     */
    @ModifyVariable(method = "method_3188",
            at = @At(value = "STORE"),
            ordinal = 1)
    private float disablePortalDistortion(float f) {
        // Если идёт зарядка паверок, возвращаем 0 вместо реального значения
        if (ClientChargingData.isCharging()) {
            // This replaces the second float local of the method each time it is stored, so the
            // distortion strength reads as zero for the rest of the call. Changing the ordinal
            // would zero a different float.
            return 0.0F;
        }
        // Иначе возвращаем нормальное значение
        return f;
    }
}
