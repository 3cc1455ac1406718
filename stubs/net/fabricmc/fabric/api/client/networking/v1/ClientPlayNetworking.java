// Stand-in for Fabric API's ClientPlayNetworking (net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking).
package net.fabricmc.fabric.api.client.networking.v1;

import java.util.HashMap;
import java.util.Map;

import net.fabricmc.fabric.api.networking.v1.PacketSender;
import net.minecraft.class_2540;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_634;

public final class ClientPlayNetworking {
    private static final Map<class_2960, PlayChannelHandler> RECEIVERS = new HashMap<>();

    /** A channel already registered keeps its handler, and false is returned. */
    public static boolean registerGlobalReceiver(class_2960 channel, PlayChannelHandler handler) {
        return RECEIVERS.putIfAbsent(channel, handler) == null;
    }

    /** Stand-in for the connection: a server packet goes to the receiver of its channel. */
    public static void receive(class_310 client, class_2960 channel, class_2540 buf) {
        PlayChannelHandler handler = RECEIVERS.get(channel);
        // Replies through this sender are dropped; Fabric's reach the server.
        if (handler != null) handler.receive(client, client.method_1562(), buf, (id, response) -> { });
    }

    public interface PlayChannelHandler {
        void receive(class_310 client, class_634 handler, class_2540 buf, PacketSender responseSender);
    }
}
