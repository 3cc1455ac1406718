/*
 * Checks start-up wiring. POWERS maps each power's id path to its class; it is used to look up all
 * six registered factories and to grant each power file, after which exactly one instance must
 * exist on both the server player and the client player. Other tests check that both sync channels
 * already have client receivers, read the jumper's key from its power file, and confirm that
 * ModConfig writes an empty object when the file is absent and leaves it unchanged on the next
 * load.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.registry.ApoliRegistries;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import name.modid.config.ModConfig;
import name.modid.powers.*;

import net.fabricmc.fabric.api.client.networking.v1.ClientPlayNetworking;
import net.minecraft.class_2960;

import org.junit.jupiter.api.Test;

import standin.SinglePlayer;

/**
 * The start: the loader's entrypoints, the power files and the config file.
 */
class StartTest {

    static final Map<String, Class<? extends Power>> POWERS = Map.of(
            "jumper_active", JumperActive.class, "jumper_description", JumperDescriptionPower.class,
            "giant_elytra_unstable", GiantElytraUnstablePower.class, "giant_bed_breaker", GiantBedBreakerPower.class,
            "giant_size", GiantSizePower.class, "giant_on_landing", GiantOnLandingPower.class);

    final SinglePlayer game = new SinglePlayer();

    @Test
    void commonStartRegistersEveryPowerFactory() {
        POWERS.keySet().forEach(name -> assertNotNull(
                ApoliRegistries.POWER_FACTORY.method_10223(new class_2960(OriginBuildCraftSOwn.MOD_ID, name)), name));
    }

    @Test
    void clientStartRegistersBothSyncReceivers() {
        for (class_2960 channel : List.of(ModPackets.CHARGING_SYNC, ModPackets.INSTABILITY_SYNC)) {
            // Fabric's registerGlobalReceiver returns false and keeps the old receiver when the
            // channel already has one, so false shows the client start registered it.
            assertFalse(ClientPlayNetworking.registerGlobalReceiver(channel, (client, handler, buf, sender) -> { }));
        }
    }

    @Test
    void eachPowerFileGrantsItsPowerOnServerAndClient() {
        POWERS.forEach((name, type) -> {
            game.grant(OriginBuildCraftSOwn.MOD_ID + ":" + name);
            assertEquals(1, PowerHolderComponent.getPowers(game.player, type).size(), name);
            assertEquals(1, PowerHolderComponent.getPowers(game.client.field_1724, type).size(), name);
        });
        JumperActive jumper = PowerHolderComponent.getPowers(game.player, JumperActive.class).get(0);
        // The key comes from the power file through JumperActive's constructor:
        // key.origins.primary_active, with continuous set.
        assertEquals("key.origins.primary_active", jumper.getKey().key);
        assertTrue(jumper.getKey().continuous);
    }

    @Test
    void configFileIsWrittenWhenAbsentAndReadBack() throws Exception {
        // Deleting the file first makes the first load take the write branch; the second load
        // reads the file back and must leave it as "{}".
        Path file = Path.of("run", "config", "origin-buildcrafts-own.json");
        Files.deleteIfExists(file);
        ModConfig.load();
        assertEquals("{}", Files.readString(file));
        ModConfig.load();
        assertEquals("{}", Files.readString(file));
    }
}
