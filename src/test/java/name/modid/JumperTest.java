/*
 * Exercises JumperActive through the game host. The power key is held or released through
 * game.powerKey and the whole game is advanced tick by tick; then the charging set, position,
 * velocity, sounds and instability are checked on both server and client. Instability is read and
 * written through the power's NBT tag, the path saving uses, so a test can start from any value.
 * Later tests call safeRandomTeleport directly and cover nearby endermen, saving and respawn, and
 * the Fabric interaction callbacks while charging.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import io.github.apace100.apoli.component.PowerHolderComponent;

import java.util.UUID;

import name.modid.client.ClientChargingData;
import name.modid.powers.JumperActive;

import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import standin.SinglePlayer;

/**
 * The jumper's features, through the single-player host with the jumper power granted by its id.
 */
class JumperTest {

    final SinglePlayer game = new SinglePlayer();
    final class_3222 player = game.player;

    JumperTest() {
        game.grant("origin-buildcrafts-own:jumper_active");
    }

    JumperActive power(class_3222 player) {
        // Takes the first JumperActive held by the player's PowerHolderComponent.
        return PowerHolderComponent.KEY.get(player).getPowers(JumperActive.class).get(0);
    }

    double instability(class_3222 player) {
        // toTag() is cast to class_2487 and its "instability" double is read; setInstability
        // writes the same key back through fromTag.
        return ((class_2487) power(player).toTag()).method_10574("instability");
    }

    void setInstability(double value) {
        class_2487 tag = new class_2487();
        tag.method_10549("instability", value);
        power(player).fromTag(tag);
    }

    /**
     * The key state is set once for the whole run, so the key is held or released for all n calls
     * to game.tick().
     */
    void ticks(int n, boolean keyDown) {
        game.powerKey.method_23481(keyDown);
        for (int i = 0; i < n; i++) game.tick();
    }

    @Test
    void heldKeyChargesAfterTheCooldownThenJumpsAlongTheLook() {
        player.method_18800(0.1, 0, 0);
        // Twenty-one held ticks are cooldown and the 22nd starts the charge. Charging zeroes the
        // velocity and turns method_5740, method_5701 and method_5655 true.
        ticks(21, true);
        assertFalse(JumperActive.isCharging(player));
        ticks(1, true);
        assertTrue(JumperActive.isCharging(player) && ClientChargingData.isCharging());
        assertEquals(class_243.field_1353.toString(), player.method_18798().toString());
        assertTrue(player.method_5740() && player.method_5701() && player.method_5655());
        // A move to (5, 70, 5) during the charge is undone: 98 ticks later the player is back at y
        // 64.
        player.method_5814(5, 70, 5);
        ticks(98, true);
        assertEquals(64.0, player.method_23318(), "held at the press position");
        // One tick without a pulse keeps the charge; the second releases it, at charge 100.
        ticks(1, false);
        assertTrue(JumperActive.isCharging(player));
        ticks(1, false);
        assertFalse(JumperActive.isCharging(player) || ClientChargingData.isCharging());
        // The release at charge 100 lands the player at z 120.5, 120 blocks from the press at z
        // 0.5. The pre-charge x velocity of 0.1 comes back, and instability is 11.2 on both server
        // and client.
        assertEquals(120.5, player.method_23321(), 1e-6);
        assertEquals(0.1, player.method_18798().field_1352);
        assertFalse(player.method_5740() || player.method_5701() || player.method_5655());
        assertEquals(11.2, instability(player), 1e-9);
        assertEquals(11.2, ClientChargingData.getInstability(), 1e-9);
        // 15 ticks of cooldown, the release tick's included, before the next charge.
        ticks(14, true);
        assertFalse(JumperActive.isCharging(player));
        ticks(1, true);
        assertTrue(JumperActive.isCharging(player));
    }

    @Test
    void soundsPlayOnlyAfter22SecondsOfCharging() {
        // Held for 460 ticks, that is 21 of cooldown plus 439 of charging (just under 22 seconds
        // at 20 ticks a second), no field_23060 sound plays; 40 more ticks bring it.
        ticks(21 + 439, true);
        assertFalse(game.world.sounds.contains(class_3417.field_23060));
        ticks(40, true);
        assertTrue(game.world.sounds.contains(class_3417.field_23060));
    }

    @Test
    void creativeJumpBuildsNoInstability() {
        // In game mode field_9220, a charge and release leaves instability at 0 where it started
        // at 50.
        game.setGameMode(class_1934.field_9220);
        setInstability(50);
        ticks(30, true);
        ticks(2, false);
        assertEquals(0.0, instability(player));
    }

    @Test
    void instabilityIsCappedDecaysAndGrowsOnADimensionChange() {
        // 150 is capped to 100 and one tick of decay takes 0.03 off, giving 99.97. A value of
        // 0.01, smaller than one step, ends at exactly 0 rather than below it.
        setInstability(150);
        game.tick();
        assertEquals(99.97, instability(player), 1e-9);
        setInstability(0.01);
        game.tick();
        assertEquals(0.0, instability(player));
        // Moving to a new field_25180 world and ticking it once takes instability from 0 to 10.
        class_3218 nether = new class_3218(class_1937.field_25180);
        player.method_14251(nether, 0, 64, 0, 0, 0);
        nether.method_18765(() -> true);
        assertEquals(10.0, instability(player), 1e-9);
        for (int i = 0; i < 5; i++) nether.method_18765(() -> true);
        // Five ticks later the client's copy is within 0.2 of the server's value, so syncing goes
        // on in the new world.
        assertEquals(instability(player), ClientChargingData.getInstability(), 0.2);
    }

    @Test
    void instabilityIsSavedAndResetOnRespawn() {
        setInstability(42);
        class_2487 saved = new class_2487();
        // A fresh player reading the saved NBT gets 42 back, while the player returned by
        // method_14556 reads 0.
        PowerHolderComponent.KEY.get(player).writeToNbt(saved);
        class_3222 reloaded = new class_3222(game.world);
        PowerHolderComponent.KEY.get(reloaded).readFromNbt(saved);
        assertEquals(42, instability(reloaded));
        class_3222 respawned = new class_3324().method_14556(player, false);
        assertEquals(0.0, instability(respawned));
    }

    @Test
    void highInstabilityTeleportsToSafeGround() {
        setInstability(90);
        // Starting at 90 with the key up for 400 ticks, the player must have moved off (0.5, 0.5)
        // in x or z, a field_14890 sound must play and health must be 18 or less. Instability ends
        // below 90 - 400 * 0.03 - 5 = 73, so at least 5 comes off on top of the decay.
        ticks(400, false);
        assertTrue(player.method_23317() != 0.5 || player.method_23321() != 0.5);
        assertTrue(game.world.sounds.contains(class_3417.field_14890));
        assertTrue(player.method_6032() <= 18);
        assertTrue(instability(player) < 90 - 400 * 0.03 - 5 + 1e-9);
        // The landing spot has a block below that passes method_26212 and air at the feet and the
        // block above them.
        class_2338 feet = player.method_24515();
        assertTrue(game.world.method_8320(feet.method_10074()).method_26212(game.world, feet)
                && game.world.method_8320(feet).method_26215() && game.world.method_8320(feet.method_10084()).method_26215());
    }

    @Test
    void safeRandomTeleportRules() {
        // On foot, a solid block with more than five air blocks below is no landing.
        class_3218 sky = new class_3218(class_1937.field_25179);
        class_3222 walker = new class_3222(sky);
        sky.method_8649(walker);
        walker.method_5814(0.5, 64, 0.5);
        for (int x = -20; x <= 20; x++) {
            for (int z = -20; z <= 20; z++) sky.method_8652(new class_2338(x, 63, z), class_2246.field_10340.method_9564(), 3);
        }
        assertFalse(JumperActive.safeRandomTeleport(walker, 10));
        // Gliding, any air block will do, and the velocity is kept.
        walker.method_23669();
        walker.method_18800(1, 0, 0);
        assertTrue(JumperActive.safeRandomTeleport(walker, 10));
        assertTrue(sky.method_8320(walker.method_24515().method_10074()).method_26215());
        assertEquals(1.0, walker.method_18798().field_1352);
        // The gliding teleport leaves health at 18.
        assertEquals(18, walker.method_6032());
        // Gliding in stone with no air within twice the radius: no spot, however many attempts.
        for (int x = -5; x <= 5; x++) {
            for (int z = -5; z <= 5; z++) {
                for (int y = 64; y <= 68; y++) game.world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
            }
        }
        player.method_23669();
        assertFalse(JumperActive.safeRandomTeleport(player, 2));
        // Refused while charging.
        JumperActive.CHARGING.add(player.method_5667());
        assertFalse(JumperActive.safeRandomTeleport(player, 10));
    }

    @Test
    void endermenNearAnUnstablePlayerTurnOnIt() {
        class_1560 near = new class_1560(game.world);
        class_1560 far = new class_1560(game.world);
        near.method_5814(9, 64, 0);
        far.method_5814(20, 64, 0);
        game.world.method_8649(near);
        game.world.method_8649(far);
        setInstability(30);
        game.tick();
        // The enderman 9 blocks away takes the player as its target, and the one at 20 does not.
        // That tick takes the 0.03 decay and 1 more, giving 28.97.
        assertEquals(player.method_5667(), near.method_29508());
        assertSame(player, near.method_5968());
        assertNull(far.method_29508());
        assertEquals(30 - 0.03 - 1, instability(player), 1e-9);
    }

    @Test
    void noInteractionWhileCharging() {
        class_1799 held = new class_1799(class_1802.field_8833);
        player.method_5673(class_1304.field_6173, held);
        class_1268 hand = class_1268.field_5808;
        class_1560 enderman = new class_1560(game.world);
        // Each callback returns field_5811 before the player joins CHARGING and field_5814 after.
        // While charging, the item callback hands back the held stack and the break check returns
        // false.
        for (boolean charging : new boolean[] {false, true}) {
            if (charging) JumperActive.CHARGING.add(player.method_5667());
            class_1269 expected = charging ? class_1269.field_5814 : class_1269.field_5811;
            assertEquals(expected, UseBlockCallback.EVENT.invoker().interact(player, game.world, hand, null));
            assertEquals(expected, AttackEntityCallback.EVENT.invoker().interact(player, game.world, hand, enderman, null));
            assertEquals(expected, AttackBlockCallback.EVENT.invoker().interact(player, game.world, hand, class_2338.method_49637(0, 63, 0), class_2350.field_11036));
            assertEquals(expected, UseEntityCallback.EVENT.invoker().interact(player, game.world, hand, enderman, null));
            class_1271<class_1799> use = UseItemCallback.EVENT.invoker().interact(player, game.world, hand);
            assertEquals(charging ? class_1269.field_5814 : class_1269.field_5811, use.method_5467());
            assertSame(charging ? held : class_1799.field_8037, use.method_5466());
            assertEquals(!charging, PlayerBlockBreakEvents.BEFORE.invoker().beforeBlockBreak(game.world, player, class_2338.method_49637(0, 63, 0), null, null));
        }
    }
}
