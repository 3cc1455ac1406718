// Stand-in for the game's GameRenderer (net.minecraft.client.render.GameRenderer). No renderer
// runs here: the last frame's FOV, screen warp, hand and HUD are recorded.
package net.minecraft;

public class class_757 {
    public double fov;
    public float distortion;
    public boolean handRendered;
    public class_332 hud;
    private final class_310 client;

    public class_757(class_310 client) {
        this.client = client;
    }

    public double method_3196(class_4184 camera, float tickDelta, boolean changingFov) {
        // Always 70 here; the game reads the FOV option and its effects.
        return 70.0;
    }

    public void method_3172(class_4587 matrices, class_4184 camera, float tickDelta) {
        handRendered = true;
    }

    /** renderWorld: the screen warp is the nausea times the distortion-effect option (1.0). */
    public void method_3188(float tickDelta, long limitTime, class_4587 matrices) {
        float distortionScale = client.field_1724.field_3911 * 1.0f;
        class_4184 camera = new class_4184();
        fov = method_3196(camera, tickDelta, true);
        distortion = distortionScale;
        handRendered = false;
        method_3172(matrices, camera, tickDelta);
    }

    /** render: the world, with the hand, then the HUD. */
    public void method_3192(float tickDelta, long startTime, boolean tick) {
        method_3188(tickDelta, startTime, new class_4587());
        hud = new class_332(client);
        client.field_1705.method_1753(hud, tickDelta);
    }
}
