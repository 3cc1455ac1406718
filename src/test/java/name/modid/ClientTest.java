/*
 * Drives the client side of the jumper power through a single-player game host. sync() sends both
 * server-to-client packets, frame() renders one frame, and textures() filters the HUD draws by
 * texture path. The constructor grants jumper_active, syncs charging false with instability 0 and
 * makes one game.client.method_1574 call, so every test starts from that resting state. The tests
 * then assert on ClientChargingData, the HUD draws, the value returned by method_3196 and particle
 * counts.
 */
package name.modid;

import static org.junit.jupiter.api.Assertions.*;

import java.util.List;

import name.modid.client.ClientChargingData;

import net.fabricmc.fabric.api.networking.v1.PacketByteBufs;
import net.fabricmc.fabric.api.networking.v1.ServerPlayNetworking;
import net.minecraft.*;

import org.junit.jupiter.api.Test;

import standin.SinglePlayer;

/**
 * The client's features: the sync receivers, the HUD renderers and the view mixins, each frame
 * rendered by the single-player host.
 */
class ClientTest {

    final SinglePlayer game = new SinglePlayer();
    final class_757 renderer = game.client.field_1773;

    ClientTest() {
        game.grant("origin-buildcrafts-own:jumper_active");
        sync(false, 0);
        game.client.method_1574();
    }

    /**
     * Both packets are sent on every call, so a test that changes one value also resets the other:
     * charging goes as a boolean, instability as a double.
     */
    void sync(boolean charging, double instability) {
        ServerPlayNetworking.send(game.player, ModPackets.CHARGING_SYNC, PacketByteBufs.create().method_52964(charging));
        ServerPlayNetworking.send(game.player, ModPackets.INSTABILITY_SYNC, PacketByteBufs.create().method_52940(instability));
    }

    /**
     * textures() reads renderer.hud.drawn directly, so it sees the draws of the latest frame()
     * call.
     */
    List<class_332.Draw> frame() {
        renderer.method_3192(1, 0, true);
        return renderer.hud.drawn;
    }

    List<class_332.Draw> textures(String path) {
        return renderer.hud.drawn.stream().filter(d -> d.texture() != null && d.texture().method_12832().equals(path)).toList();
    }

    @Test
    void syncReachesTheClientWhichCountsChargeTicks() {
        sync(true, 42);
        assertTrue(ClientChargingData.isCharging());
        assertEquals(42, ClientChargingData.getInstability());
        // Three method_1574 calls while charging count three charge ticks; after a non-charging
        // sync, one more call brings the count back to 0.
        for (int i = 0; i < 3; i++) game.client.method_1574();
        assertEquals(3, ClientChargingData.getChargeTicks());
        sync(false, 42);
        game.client.method_1574();
        assertEquals(0, ClientChargingData.getChargeTicks());
    }

    @Test
    void instabilityBarEasesTowardTheSyncedValue() {
        // A hundred frames at the synced 0 come before the jump to 100. After one frame at 100 the
        // bar is only 27 wide, which shows the drawn value moving just part of the way toward the
        // synced value each frame.
        for (int i = 0; i < 100; i++) frame();
        sync(false, 100);
        frame();
        class_332.Draw bar = textures("insability.png").get(0);
        // x is (427 - 182) / 2 = 122 and y is 240 - 29 = 211.
        assertEquals(List.of(27, (427 - 182) / 2, 240 - 29), List.of(bar.width(), bar.x(), bar.y()));
        sync(true, 40);
        for (int i = 0; i < 100; i++) frame();
        assertEquals(List.of(91, 72), List.of(textures("preinstability.png").get(0).width(),
                textures("insability.png").get(0).width()));
        // The bar is still drawn in game mode class_1934.field_9216 but not in field_9220.
        game.setGameMode(class_1934.field_9216);
        frame();
        assertEquals(1, textures("insability.png").size());
        game.setGameMode(class_1934.field_9220);
        frame();
        assertTrue(textures("insability.png").isEmpty());
    }

    @Test
    void noBarWithoutThePower() {
        SinglePlayer other = new SinglePlayer();
        other.tick();
        assertTrue(other.client.field_1773.hud.drawn.stream().noneMatch(d -> d.texture() != null
                && d.texture().method_12836().equals(OriginBuildCraftSOwn.MOD_ID)));
    }

    @Test
    void hyperspaceStreaksOnlyWhileCharging() {
        assertTrue(frame().stream().noneMatch(d -> d.texture() == null));
        sync(true, 0);
        List<class_332.Draw> streaks = frame().stream().filter(d -> d.texture() == null).toList();
        // Charging adds 50 draws with no texture, each coloured 0x88CCFF once alpha is masked off,
        // where the first frame had none.
        assertEquals(50, streaks.size());
        assertTrue(streaks.stream().allMatch(d -> (d.color() & 0xFFFFFF) == 0x88CCFF));
        for (int i = 0; i < 3200; i++) game.client.method_1574();
        // 0.8 / 0.8f is a hair under 1, so the count stops at 299.
        assertEquals(299, frame().stream().filter(d -> d.texture() == null).count());
    }

    @Test
    void fovWidensWhileChargingAndNarrowsAfter() {
        // method_3196 returns the field of view, and a hundred calls settle it at 70 before
        // charging starts. While charging, the first call moves it up by 0.3 and 200 more calls
        // reach 120. The first call after charging stops moves it down by 0.6.
        for (int i = 0; i < 100; i++) renderer.method_3196(null, 1, true);
        assertEquals(70, renderer.method_3196(null, 1, true));
        sync(true, 0);
        assertEquals(70.3, renderer.method_3196(null, 1, true), 1e-5);
        for (int i = 0; i < 200; i++) renderer.method_3196(null, 1, true);
        assertEquals(120, renderer.method_3196(null, 1, true), 1e-5);
        sync(false, 0);
        assertEquals(119.4, renderer.method_3196(null, 1, true), 1e-5);
    }

    @Test
    void chargingClearsTheView() {
        // field_3911 is set to 0.5 so that the distortion reading differs between the two passes.
        game.client.field_1724.field_3911 = 0.5f;
        for (boolean charging : new boolean[] {false, true}) {
            sync(charging, 0);
            frame();
            assertEquals(!charging, renderer.handRendered);
            assertEquals(charging ? 0 : 0.5f, renderer.distortion);
            assertEquals(!charging, !textures("hud/crosshair").isEmpty());
            assertEquals(!charging, !textures("textures/block/nether_portal.png").isEmpty());
            class_702 particles = game.client.field_1713;
            particles.particles.clear();
            // Three particles are added: two of field_11214, at x 0.5 and 3.5, and one class_2388
            // of field_11217. While charging, one of the three is not kept.
            particles.method_3056(class_2398.field_11214, 0.5, 65, 0.5, 0, 0, 0);
            particles.method_3056(class_2398.field_11214, 3.5, 65, 0.5, 0, 0, 0);
            particles.method_3056(new class_2388(class_2398.field_11217, null), 0.5, 65, 0.5, 0, 0, 0);
            assertEquals(charging ? 2 : 3, particles.particles.size());
        }
    }
}
