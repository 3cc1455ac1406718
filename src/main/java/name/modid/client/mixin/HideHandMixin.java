package name.modid.client.mixin;

import name.modid.client.ClientChargingData;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_4184;
import net.minecraft.class_4587;
import net.minecraft.class_757;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

/**
 * Mixin для скрытия руки при зарядке паверок.
 * GameRenderer рисует руку в renderHand() - мы отменяем этот вызов.
 */
@Environment(EnvType.CLIENT)
@Mixin(class_757.class)
public class HideHandMixin {

    /**
     * Инъекция в renderHand для полной отмены отрисовки руки.
     */
    @Inject(method = "method_3172",
            at = @At("HEAD"),
            cancellable = true)
    private void hideHand(class_4587 matrices, class_4184 camera, float tickDelta, CallbackInfo ci) {
        // Cancelling at HEAD skips the whole hand pass for the frame. The check runs every frame,
        // so the hand comes back as soon as charging stops.
        if (ClientChargingData.isCharging()) {
            ci.cancel();
        }
    }
}
