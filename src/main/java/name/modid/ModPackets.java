/*
 * Holds the two channel identifiers that ClientPackets listens on, for the charging flag and the
 * instability value.
 */
package name.modid;

import net.minecraft.class_2960;

public class ModPackets {

    public static final class_2960 CHARGING_SYNC =
            new class_2960("origin-buildcrafts-own", "charging_sync");

    public static final class_2960 INSTABILITY_SYNC =
            new class_2960("origin-buildcrafts-own", "instability_sync");
}
