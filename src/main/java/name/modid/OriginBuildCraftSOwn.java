/*
 * Mod entry point: it registers powers, then the event listeners that consult the charging state,
 * then loads the configuration and logs one line. All three calls are static and run once per game
 * start.
 */
package name.modid;

import name.modid.config.ModConfig;
import name.modid.registry.ModPowers;

import net.fabricmc.api.ModInitializer;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class OriginBuildCraftSOwn implements ModInitializer {
    /**
     * The same namespace string is written out literally in ModPackets and in JumperRenderer's
     * texture identifiers.
     */
    public static final String MOD_ID = "origin-buildcrafts-own";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        ModPowers.register();
        ModEvents.register();
        ModConfig.load();
        LOGGER.info("Origins: BuildCraft's Own loaded!");
    }
}
