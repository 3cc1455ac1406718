// Stand-in for the game's MinecraftClient (net.minecraft.client.MinecraftClient).
package net.minecraft;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;

public class class_310 {
    private static class_310 instance;
    public class_746 field_1724;
    public class_638 field_1687;
    public class_636 field_1761;
    public final class_757 field_1773 = new class_757(this);
    public final class_329 field_1705 = new class_329(this);
    public final class_702 field_1713 = new class_702();
    /**
     * Fixed size here; the game's follows the screen and GUI scale.
     */
    private final class_1041 window = new class_1041(427, 240);

    public class_310() {
        instance = this;
    }

    public static class_310 method_1551() {
        return instance;
    }

    public class_1041 method_22683() {
        return window;
    }

    /** getNetworkHandler */
    public class_634 method_1562() {
        return field_1724 == null ? null : field_1724.field_3944;
    }

    /** Runs the task on the client thread, which is this one. */
    public void execute(Runnable task) {
        task.run();
    }

    /** tick, with Fabric API's start and end events */
    public void method_1574() {
        ClientTickEvents.START_CLIENT_TICK.invoker().onStartTick(this);
        field_1687.method_18116();
        ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(this);
    }
}
