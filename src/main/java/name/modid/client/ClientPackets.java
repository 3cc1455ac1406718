/*
 * Registers client receivers for the two sync channels. Each one copies a single value from the
 * packet into ClientChargingData.
 */
package name.modid.client;

import name.modid.ModPackets;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;

@Environment(EnvType.CLIENT)
public class ClientPackets {

    public static void registerS2C() {

        ClientPlayNetworking.registerGlobalReceiver(ModPackets.CHARGING_SYNC, (client, handler, buf, responseSender) -> {
            // The value is read from the buffer inside the handler, before the handler returns.
            // Only the store step is deferred.
            boolean charging = buf.readBoolean();
            // client.execute runs the write on the client thread, where the renderers read the
            // same static field.
            client.execute(() -> ClientChargingData.setCharging(charging));
        });

        ClientPlayNetworking.registerGlobalReceiver(ModPackets.INSTABILITY_SYNC, (client, handler, buf, responseSender) -> {
            double instability = buf.readDouble();
            client.execute(() -> ClientChargingData.setInstability(instability));
        });
    }
}
