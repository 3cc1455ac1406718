// Stand-in for the game's InGameHud (net.minecraft.client.gui.hud.InGameHud).
package net.minecraft;

import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

public class class_329 {
    public static final class_2960 CROSSHAIR = new class_2960("hud/crosshair");
    public static final class_2960 PORTAL = new class_2960("textures/block/nether_portal.png");
    private final class_310 client;

    public class_329(class_310 client) {
        this.client = client;
    }

    /** render: the portal overlay when there is nausea, the crosshair, then Fabric API's HUD callback. */
    public void method_1753(class_332 context, float tickDelta) {
        float nausea = client.field_1724.field_3911;
        if (nausea > 0) method_1746(context, nausea);
        method_1736(context);
        HudRenderCallback.EVENT.invoker().onHudRender(context, tickDelta);
    }

    /**
     * Drawn every frame here; the game skips the crosshair outside first person.
     */
    private void method_1736(class_332 context) {
        context.method_25290(CROSSHAIR, (context.method_51421() - 15) / 2, (context.method_51443() - 15) / 2, 0, 0, 15, 15, 15, 15);
    }

    private void method_1746(class_332 context, float nauseaStrength) {
        // nauseaStrength is ignored here; the game uses it as the overlay's alpha.
        context.method_25290(PORTAL, 0, 0, 0, 0, context.method_51421(), context.method_51443(), 16, 16);
    }
}
