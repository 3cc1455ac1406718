/*
 * Client initializer that registers the sync receivers and the two HUD renderers, then adds a tick
 * handler that drives ClientChargingData's tick count. JumperRenderer is registered before
 * HyperSpaceRenderer, and Fabric calls HudRenderCallback listeners in that order, so the starfield
 * is drawn over the bar.
 */
package name.modid.client;

import name.modid.ModPackets;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_310;

@Environment(EnvType.CLIENT)
public class OriginBuildCraftSOwnClient implements ClientModInitializer {

    public static void registerS2C() {

        ClientPlayNetworking.registerGlobalReceiver(ModPackets.CHARGING_SYNC, (client, handler, buf, responseSender) -> {
            boolean charging = buf.readBoolean();
            client.execute(() -> ClientChargingData.setCharging(charging));
        });
    }

    @Override
    public void onInitializeClient() {

        ClientPackets.registerS2C();
        JumperRenderer.register();
        HyperSpaceRenderer.register();
        ClientTickEvents.END_CLIENT_TICK.register(this::tick);
    }

    /**
     * Runs at the end of each client tick. Charging adds one tick, and any non-charging tick
     * resets the count, so the starfield speed ramps up from zero on every charge.
     */
    private void tick(class_310 client) {
        if (ClientChargingData.isCharging()) {
            ClientChargingData.tickCharging();
        } else {
            ClientChargingData.resetChargingTicks();
        }
    }
}
