/*
 * Draws a bar above the hotbar for a player holding a JumperActive power in one of two game modes.
 * While charging, a preinstability bar is drawn first, then the instability bar at the same spot;
 * otherwise only the instability bar is drawn. Both bars ease displayedInstability 15% toward the
 * synced value on each call, so while charging the easing step runs twice per frame.
 */
package name.modid.client;

import com.mojang.blaze3d.systems.RenderSystem;

import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.powers.JumperActive;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1934;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_332;

@Environment(EnvType.CLIENT)
public class JumperRenderer {

    /**
     * Shared by both bars, so the easing carries over when charging starts or stops.
     */
    private static float displayedInstability = 0;
    private static int tickCounter = 0;
    /**
     * Starts at -1 so that the first charging frame counts as a new tick.
     */
    private static long lastWorldTick = -1;

    public static void register() {

        HudRenderCallback.EVENT.register((drawContext, tickDelta) -> {
            class_310 client = class_310.method_1551();

            if (client.field_1724 == null || client.field_1761 == null) return;

            JumperActive power = PowerHolderComponent.getPowers(client.field_1724, JumperActive.class)
                    .stream()
                    .findFirst()
                    .orElse(null);

            if (power == null) return;

            class_1934 gameMode = client.field_1761.method_2920();
            if (gameMode != class_1934.field_9215 && gameMode != class_1934.field_9216) return;

            if (ClientChargingData.isCharging()) {
                renderChargingEffect(drawContext);
            } else {
                // Resetting here makes the preinstability offset start again from 10 on the next
                // charge.
                tickCounter = 0;
            }
            renderInstabilityEffect(drawContext);
        });
    }

    private static void renderInstabilityEffect(class_332 context) {
        class_310 client = class_310.method_1551();
        class_2960 INSTABILITY_TEXTURE = new class_2960("origin-buildcrafts-own", "insability.png");

        double instability = ClientChargingData.getInstability();
        instability = Math.max(0, Math.min(100, instability));

        int textureWidth = 182;
        int textureHeight = 5;

        // Moving from 0 toward 100 gives 15 on the first call and 27.75 on the second.
        displayedInstability += (instability - displayedInstability) * 0.15f;
        displayedInstability = Math.max(0, Math.min(100, displayedInstability));

        // With a 182-pixel texture, 50 gives 91 pixels filled.
        int filledWidth = (int) (textureWidth * (displayedInstability / 100f));

        // Centres the bar horizontally, 29 pixels above the bottom of the scaled window.
        int x = (client.method_22683().method_4486() - textureWidth) / 2;
        int y = client.method_22683().method_4502() - 29;

        RenderSystem.setShaderTexture(0, INSTABILITY_TEXTURE);
        context.method_25290(INSTABILITY_TEXTURE, x, y, 0, 0, filledWidth, textureHeight, textureWidth, textureHeight);
    }

    private static void renderChargingEffect(class_332 context) {
        class_310 client = class_310.method_1551();
        class_2960 PREINSTABILITY_TEXTURE = new class_2960("origin-buildcrafts-own", "preinstability.png");

        double instability = ClientChargingData.getInstability();
        instability = Math.max(0, Math.min(100, instability));

        long worldTick = client.field_1687.method_8510();
        // tickCounter advances only when this value changes, so it counts ticks rather than
        // rendered frames.
        if (worldTick != lastWorldTick) {
            lastWorldTick = worldTick;
            tickCounter++;
        }

        int textureWidth = 182;
        int textureHeight = 5;

        // The offset is 10 at tickCounter 0, 11.2 at 100 and 20.8 at 300.
        float preInstabilityOffset = (float)(1.2 * Math.pow((tickCounter / 10.0), 2) / 100) + 10;

        displayedInstability += (instability - displayedInstability) * 0.15f;

        float displayedBar = displayedInstability + preInstabilityOffset;
        // The sum is clamped here; displayedInstability itself is not clamped in this method.
        displayedBar = Math.max(0, Math.min(100, displayedBar));

        int filledWidth = (int) (textureWidth * (displayedBar / 100f));

        int x = (client.method_22683().method_4486() - textureWidth) / 2;
        int y = client.method_22683().method_4502() - 29;

        RenderSystem.setShaderTexture(0, PREINSTABILITY_TEXTURE);
        context.method_25290(PREINSTABILITY_TEXTURE, x, y, 0, 0, filledWidth, textureHeight, textureWidth, textureHeight);
    }
}
