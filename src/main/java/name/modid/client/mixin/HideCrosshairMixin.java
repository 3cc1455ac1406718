package name.modid.client.mixin;

import name.modid.client.ClientChargingData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_329;
import net.minecraft.class_332;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin для скрытия crosshair (прицел) при зарядке паверок.
 * InGameHud рисует перекрестие в drawCrosshair() - мы отменяем эту функцию если идёт зарядка.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class HideCrosshairMixin {

    /**
     * Инъекция в drawCrosshair для отмены отрисовки перекрестия.
     *
     * ci.cancel() полностью отменит метод без вызова оригинального кода.
     */
    @Inject(method = "method_1736",
            at = @At("HEAD"),
            cancellable = true)
    private void hideCrosshair(class_332 context, CallbackInfo ci) {
        // Cancelling at HEAD skips all of the crosshair drawing for this frame. Drawing resumes on
        // the next frame once isCharging turns false, because nothing is kept between frames.
        if (ClientChargingData.isCharging()) {
            ci.cancel();
        }
    }
}
