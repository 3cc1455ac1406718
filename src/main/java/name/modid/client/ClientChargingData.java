/*
 * Client-side static store for charge state. The packet receivers set the charging flag and the
 * instability value. The client tick handler advances or resets chargeTicks, and both HUD
 * renderers read all three.
 */
package name.modid.client;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;

@Environment(EnvType.CLIENT)
public class ClientChargingData {

    /**
     * Counts client ticks spent charging and drops back to zero on the first tick that is not
     * charging.
     */
    private static int chargeTicks = 0;
    private static boolean charging;
    private static double instability;

    public static void tickCharging() {
        chargeTicks++;
    }

    public static int getChargeTicks() {
        return chargeTicks;
    }

    public static void resetChargingTicks() {
        chargeTicks = 0;
    }

    public static boolean isCharging() {
        return charging;
    }

    public static void setCharging(boolean value) {
        charging = value;
    }

    public static double getInstability() {
        return instability;
    }

    public static void setInstability(double value) {
        instability = value;
    }
}
