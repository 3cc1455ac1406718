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
 * Mixin для скрытия портал-эффекта overlay при зарядке паверок.
 * InGameHud рисует эффект портала в renderPortalOverlay() - мы отключаем эту функцию если идёт зарядка.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_329.class)
public abstract class PortalOverlayMixin {

    /**
     * Инъекция в renderPortalOverlay для отмены отрисовки портал-эффекта.
     */
    @Inject(method = "method_1746",
            at = @At("HEAD"),
            cancellable = true)
    private void hidePortalOverlay(class_332 context, float nauseaStrength, CallbackInfo ci) {
        // Cancelling at HEAD skips the portal overlay whatever nausea strength is passed in, only
        // while charging. Other HUD layers are not affected.
        if (ClientChargingData.isCharging()) {
            ci.cancel();
        }
    }
}
