// Stand-in for the game's ServerPlayNetworkHandler (net.minecraft.server.network.ServerPlayNetworkHandler):
// the server's end of the single-player connection.
package net.minecraft;

public class class_3244 {
    public final class_3222 field_14140;

    public class_3244(class_3222 player) {
        this.field_14140 = player;
    }

    /** Moves the player, and its client's player as the position packet does. */
    public void method_14363(double x, double y, double z, float yaw, float pitch) {
        // The client moves at once here; the game's packet arrives later.
        for (class_1657 player : new class_1657[] {field_14140, clientPlayer()}) {
            if (player == null) continue;
            player.method_5814(x, y, z);
            player.method_36456(yaw);
            player.method_36457(pitch);
        }
    }

    private class_746 clientPlayer() {
        class_310 client = class_310.method_1551();
        return client != null && client.method_1562() != null && client.method_1562().server == this ? client.field_1724 : null;
    }
}
