// Stand-in for the game's ClientPlayNetworkHandler (net.minecraft.client.network.ClientPlayNetworkHandler):
// the client's end of the single-player connection.
package net.minecraft;

public class class_634 {
    public final class_3244 server;

    public class_634(class_3244 server) {
        this.server = server;
    }
}
