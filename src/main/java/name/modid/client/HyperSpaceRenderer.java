/*
 * Draws a starfield of streaks on the HUD while charging. Stars live in three parallel arrays: a
 * position in [-1, 1) on each axis, and a depth in [0, 1). Each frame lowers the depth of each
 * active star and projects it by dividing position by depth, so stars drift outward as they near
 * the viewer. register must run first, since it seeds the arrays before the first frame.
 */
package name.modid.client;

import java.util.Random;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class HyperSpaceRenderer {

    private static final int MAX_STARS = 300;

    private static final float[] x = new float[MAX_STARS];
    private static final float[] y = new float[MAX_STARS];
    private static final float[] depth = new float[MAX_STARS];

    private static final Random random = new Random();

    public static void register() {

        // Seeds every slot, because render reads up to all MAX_STARS entries once charging has
        // ramped up.
        resetStars();

        HudRenderCallback.EVENT.register(HyperSpaceRenderer::render);
    }

    private static void resetStars() {

        for (int i = 0; i < MAX_STARS; i++) {

            x[i] = random.nextFloat() * 2 - 1;
            y[i] = random.nextFloat() * 2 - 1;
            depth[i] = random.nextFloat();
        }
    }

    private static void render(class_332 context, float tickDelta) {

        if (!ClientChargingData.isCharging())
            return;

        int width = context.method_51421();
        int height = context.method_51443();

        float centerX = width / 2f;
        float centerY = height / 2f;

        // Speed grows linearly with chargeTicks and caps at 0.8 after 3200 ticks. For example, 400
        // ticks gives 0.1.
        double speed = Math.min(
                ClientChargingData.getChargeTicks() * 0.00025f,
                0.8
        );

        double progress = speed / 0.8f;
        progress = Math.min(progress, 1.0);

        // This goes from 50 stars at rest up to 300 at full speed. At progress 0.125, 50 + 250 ×
        // 0.354 gives 138 stars.
        int starCount = (int)(50 + 250 * Math.pow(progress, 0.5));

        for (int i = 0; i < starCount; i++) {

            depth[i] -= speed * tickDelta * 0.1f;

            // A star that reaches depth 0.05 respawns at depth 1 at a new random position.
            if (depth[i] <= 0.05f) {

                depth[i] = 1f;

                x[i] = random.nextFloat() * 2 - 1;
                y[i] = random.nextFloat() * 2 - 1;
            }

            // The streak length ranges from 0.08 to 1.08 with progress. Adding it to depth puts
            // the tail farther away, so the tail is projected closer to the centre than the head.
            float streakLength = 0.08f + (float)Math.pow(progress, 2);

            float oldDepth = depth[i] + streakLength;

            // At depth 0.5, a star with x = 0.25 lands half a screen width right of centre.
            float x1 = centerX + (x[i] / oldDepth) * width;
            float y1 = centerY + (y[i] / oldDepth) * height;

            float x2 = centerX + (x[i] / depth[i]) * width;
            float y2 = centerY + (y[i] / depth[i]) * height;

            context.method_51448().method_22903();

            // Depth drops a second time here, by the full speed, after the end points are
            // computed. The alpha below and the next frame both see the lowered value.
            depth[i] -= speed;

            // Alpha is 255 × (1 − depth), so depth 0.25 gives 191. A depth below zero is capped at
            // 255 by the min.
            int alpha = (int)(255 * Math.min(1 - depth[i], 1));

            int color = (alpha << 24) | 0x88CCFF;

            drawLine(context, x1, y1, x2, y2, color);

            context.method_51448().method_22909();
        }
    }

    // Draws the streak as a filled rectangle spanning both end points
    private static void drawLine(
            class_332 context,
            float x1,
            float y1,
            float x2,
            float y2,
            int color
    ) {
        context.method_25294((int)x1, (int)y1, (int)x2, (int)y2, color);
    }
}
