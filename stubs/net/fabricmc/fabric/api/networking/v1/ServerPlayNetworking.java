// Stand-in for Fabric API's ServerPlayNetworking (net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking).
package net.fabricmc.fabric.api.networking.v1;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

public final class ServerPlayNetworking {

    /** Single player: the packet reaches the client connected to this player, in this JVM. */
    public static void send(class_3222 player, class_2960 channel, class_2540 buf) {
        class_310 client = class_310.method_1551();
        // Any other player gets nothing here, unlike Fabric.
        if (client != null && client.method_1562() != null && client.method_1562().server == player.field_13987) {
            ClientPlayNetworking.receive(client, channel, buf);
        }
    }
}
