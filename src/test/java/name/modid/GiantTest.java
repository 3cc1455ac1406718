/*
 * Checks each giant power on a server player. A second server player, other, is added to the same
 * world without the powers, so each effect can be compared with unpowered behaviour. Powers are
 * granted by id through the game host. Helpers set a gliding velocity (glide), compare velocities
 * within 1e-6 (assertVelocity), repeat sleep and wake on a freshly placed block (wakeUps), equip
 * the Feather Falling IV boots (featherFallingIV) and set a fall distance before landing (land,
 * landOn). The tests assert on velocities, item damage, block states, played sounds and particles.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import net.minecraft.*;

import org.junit.jupiter.api.Test;

import standin.SinglePlayer;

/**
 * The giant's features: each power granted by its id to the single-player host's player, the mixins
 * applied by the stand-in loader.
 */
class GiantTest {

    final SinglePlayer game = new SinglePlayer();
    final class_3222 player = game.player;
    final class_3222 other = new class_3222(game.world);

    GiantTest() {
        game.world.method_8649(other);
    }

    void assertVelocity(class_243 expected, class_1297 entity) {
        // Compares the length of the difference vector, so all three components must match within
        // 1e-6 together; the failure message shows the actual velocity.
        assertEquals(0, expected.method_1020(entity.method_18798()).method_1033(), 1e-6, entity.method_18798().toString());
    }

    void glide(class_1657 glider, double vx, double vy, double vz) {
        glider.method_23669();
        glider.method_18800(vx, vy, vz);
    }

    @Test
    void unstableElytraSinksDragsAndWears() {
        game.grant("origin-buildcrafts-own:giant_elytra_unstable");
        class_1799 elytra = new class_1799(class_1802.field_8833);
        player.method_5673(class_1304.field_6174, elytra);
        glide(player, 1, 0, 1);
        game.world.method_18765(() -> true);
        // One world tick from (1, 0, 1) leaves 98% of the horizontal speed and sets the vertical
        // speed to -0.04.
        assertVelocity(new class_243(0.98, -0.04, 0.98), player);
        assertTrue(player.field_6037);
        // With the first tick above, fifteen ticks of gliding leave the elytra undamaged, and the
        // sixteenth takes one point of damage.
        for (int i = 1; i < 15; i++) game.world.method_18765(() -> true);
        assertEquals(0, elytra.method_7919());
        game.world.method_18765(() -> true);
        assertEquals(1, elytra.method_7919());
        // After method_23670 ends the glide, the next tick leaves x velocity at exactly 1.0, so
        // the slowing applies only while gliding.
        player.method_23670();
        player.method_18800(1, 0, 1);
        game.world.method_18765(() -> true);
        assertEquals(1.0, player.method_18798().field_1352);
    }

    @Test
    void rocketsGiveAWeakBoostToUnstableGliders() {
        game.grant("origin-buildcrafts-own:giant_elytra_unstable");
        // The rocket ticks on the client too, where the client player drives its own flight.
        for (class_1657 glider : List.of(player, other, game.client.field_1724)) {
            glide(glider, 1, 0, 0);
            new class_1671(game.world, glider).method_5773();
        }
        // Look (0,0,1) from velocity (1,0,0): the full boost is (-0.5, 0, 0.85).
        assertVelocity(new class_243(0.5, 0, 0.85), other);
        // The unstable gliders get 35% of the boost on top of the velocity they already had: x = 1
        // - 0.5 * 0.35 = 0.825 and z = 0.85 * 0.35 = 0.2975.
        assertVelocity(new class_243(1 - 0.5 * 0.35, 0, 0.85 * 0.35), player);
        assertVelocity(new class_243(1 - 0.5 * 0.35, 0, 0.85 * 0.35), game.client.field_1724);
        // After method_36457(-90), starting from rest, the rocket gives a y velocity of only 0.85
        // * 0.15 = 0.1275, a 15% share rather than 35%.
        player.method_36457(-90);
        player.method_18800(0, 0, 0);
        new class_1671(game.world, player).method_5773();
        assertEquals(0.85 * 0.15, player.method_18798().field_1351, 1e-6);
    }

    @Test
    void unstableElytraSteersSlowly() {
        game.grant("origin-buildcrafts-own:giant_elytra_unstable");
        // Both gliders start along (0, 0, 1) and call method_6091 twice, with method_36456(90) in
        // between. other ends at (-1, 0, 0), while the player's direction moves only 8% of the
        // way, to the normalized (-0.08, 0, 0.92).
        for (class_3222 glider : List.of(player, other)) {
            glide(glider, 0, 0, 1);
            glider.method_6091(class_243.field_1353);
            glider.method_36456(90);
            glider.method_6091(class_243.field_1353);
        }
        assertVelocity(new class_243(-1, 0, 0), other);
        class_243 eased = new class_243(-0.08, 0, 0.92).method_1029();
        assertVelocity(eased, player);
    }

    @Test
    void wakingGiantBreaksItsBedOneTimeInFour() {
        game.grant("origin-buildcrafts-own:giant_bed_breaker");
        // 1600 wake-ups are expected to break 400 beds, give or take 80, which is one in four.
        // other, lacking the power, breaks none.
        assertEquals(400, wakeUps(player, 1600, class_2246.field_10120), 80);
        assertEquals(0, wakeUps(other, 200, class_2246.field_10120));
        // No bed breaks on a field_10137 block, in game mode field_9220, or while the boots are
        // worn after returning to field_9215.
        assertEquals(0, wakeUps(player, 200, class_2246.field_10137), "only a bed is broken");
        game.setGameMode(class_1934.field_9220);
        assertEquals(0, wakeUps(player, 200, class_2246.field_10120));
        game.setGameMode(class_1934.field_9215);
        featherFallingIV(player);
        assertEquals(0, wakeUps(player, 200, class_2246.field_10120));
    }

    int wakeUps(class_3222 sleeper, int times, class_2248 block) {
        int broken = 0;
        class_2338 pos = new class_2338(10, 64, 10);
        // The block is placed again before every sleep, so each pass starts with it whole. A break
        // is counted when the state at pos passes method_26215 after waking.
        for (int i = 0; i < times; i++) {
            game.world.method_8652(pos, block.method_9564(), 3);
            sleeper.method_18400(pos);
            sleeper.method_7358(false, true);
            if (game.world.method_8320(pos).method_26215()) broken++;
        }
        return broken;
    }

    void featherFallingIV(class_1657 wearer) {
        class_1799 boots = new class_1799(class_1802.field_8285);
        boots.method_7978(class_1893.field_9129, 4);
        wearer.method_5673(class_1304.field_6166, boots);
    }

    @Test
    void giantsRideBubbleColumnsSlowly() {
        game.grant("origin-buildcrafts-own:giant_size");
        class_1560 enderman = new class_1560(game.world);
        // Each row holds the y velocity after one call each of method_5764(false),
        // method_5764(true), method_5700(false) and method_5700(true). The velocity is zeroed
        // before every call, so each value comes from that call alone, and the giant's values are
        // far smaller than the enderman's.
        double[][] expected = {{0.002, -0.001, 0.003, -0.001}, {0.06, -0.03, 0.1, -0.03}};
        class_1297[] entities = {player, enderman};
        for (int i = 0; i < 2; i++) {
            class_1297 entity = entities[i];
            double[] got = new double[4];
            for (int j = 0; j < 4; j++) {
                entity.method_18800(0, 0, 0);
                if (j < 2) entity.method_5764(j == 1);
                else entity.method_5700(j == 3);
                got[j] = entity.method_18798().field_1351;
            }
            assertArrayEquals(expected[i], got, 1e-12);
        }
    }

    @Test
    void giantsAreSeenFromFarther() {
        game.grant("origin-buildcrafts-own:giant_size");
        class_1560 searcher = new class_1560(game.world);
        searcher.method_5814(14.5, 64, 0.5);
        other.method_5814(0.5, 64, 0.5);
        // other stands at (0.5, 64, 0.5), 14 blocks from the searcher and beyond the range of 10,
        // yet the giant player at the same spot passes the same check.
        class_4051 predicate = new class_4051().method_18418(10);
        assertTrue(predicate.method_18419(searcher, player));
        assertFalse(predicate.method_18419(searcher, other));
    }

    @Test
    void giantsJumpLower() {
        game.grant("origin-buildcrafts-own:giant_size");
        player.method_6043();
        // The giant's jump velocity is 0.42 scaled by 0.92, about 0.386, but stays at 0.42 in game
        // mode field_9220.
        assertEquals(0.42f * 0.92f, player.method_18798().field_1351, 1e-6);
        game.setGameMode(class_1934.field_9220);
        player.method_6043();
        assertEquals(0.42f, player.method_18798().field_1351, 1e-6);
    }

    @Test
    void heavyLandingOpensTrapdoorsUntilAStopper() {
        game.grant("origin-buildcrafts-own:giant_on_landing");
        class_2680 open = trapdoor(class_2246.field_10137, class_2760.field_12619);
        // Columns x=0 and x=1: below, then at the feet, in order.
        player.method_5814(0.9, 64, 0.5);
        // A fall distance of 2.3 plays no sound. A fall of 3 plays one field_15152 sound and makes
        // 30 dust particles built from field_10340.
        land(2.3f);
        assertTrue(game.world.sounds.isEmpty());
        land(3);
        assertEquals(List.of(class_3417.field_15152), game.world.sounds);
        List<class_703> dust = game.client.field_1713.particles;
        assertEquals(30, dust.size());
        assertSame(class_2246.field_10340, ((class_2388) dust.get(0).effect).method_10278().method_26204());
        // Both trapdoors open when both are open-able field_10137 ones. Neither opens when the
        // first is field_10453. Only the first opens when the second has half field_12617, so a
        // trapdoor that does not open stops the rest of the row.
        assertEquals(List.of(true, true), landOn(open, open));
        assertEquals(List.of(false, false), landOn(trapdoor(class_2246.field_10453, class_2760.field_12619), open));
        assertEquals(List.of(true, false), landOn(open, trapdoor(class_2246.field_10137, class_2760.field_12617)));
        featherFallingIV(player);
        assertEquals(List.of(false, false), landOn(open, open));
        // Five sounds in all: the land(3) call and each of the four landOn calls, including the
        // one with Feather Falling, played one.
        assertEquals(5, game.world.sounds.size(), "Feather Falling keeps the sound");
    }

    class_2680 trapdoor(class_2248 block, class_2760 half) {
        return block.method_9564().method_11657(class_2533.field_11625, half);
    }

    void land(float fallDistance) {
        player.field_6017 = fallDistance;
        player.method_38785();
    }

    List<Boolean> landOn(class_2680 first, class_2680 second) {
        game.world.method_8652(new class_2338(0, 64, 0), first, 3);
        game.world.method_8652(new class_2338(1, 64, 0), second, 3);
        land(3);
        return List.of(game.world.method_8320(new class_2338(0, 64, 0)).method_11654(class_2533.field_11631),
                game.world.method_8320(new class_2338(1, 64, 0)).method_11654(class_2533.field_11631));
    }
}
