// Stand-in for the game's single-player host: an integrated server world with a stone floor (y 60 to 63) and a
// survival player, and the client joined to it, under the stand-in loader. main is the start: it
// grants the jumper powers, holds the power key for N ticks (default 100), lets go and prints what
// happened; then a giant jumps, lands by a trapdoor and rides a bubble column.
package standin;

import io.github.apace100.apoli.ApoliClient;
import io.github.apace100.apoli.command.PowerCommand;
import io.github.apace100.apoli.component.PowerHolderComponent;

import name.modid.client.ClientChargingData;
import name.modid.powers.JumperActive;

import net.minecraft.class_1934;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2533;
import net.minecraft.class_2760;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.class_332;
import net.minecraft.class_634;
import net.minecraft.class_636;
import net.minecraft.class_638;
import net.minecraft.class_746;

public class SinglePlayer {
    public final class_3218 world = new class_3218(class_1937.field_25179);
    public final class_3222 player = new class_3222(world);
    public final class_310 client = new class_310();
    public final class_304 powerKey = ApoliClient.getKeyBinding("key.origins.primary_active");

    public SinglePlayer() {
        Loader.launch();
        powerKey.method_23481(false);
        for (int x = -48; x <= 48; x++) {
            for (int z = -48; z <= 48; z++) {
                for (int y = 60; y <= 63; y++) world.method_8652(new class_2338(x, y, z), class_2246.field_10340.method_9564(), 3);
            }
        }
        world.method_8649(player);
        player.method_5814(0.5, 64, 0.5);
        client.field_1687 = new class_638();
        client.field_1761 = new class_636();
        // The client holds the server's handler itself, so no packets pass between them, unlike
        // the game.
        client.field_1724 = new class_746(client.field_1687, new class_634(player.field_13987));
        client.field_1724.method_5814(0.5, 64, 0.5);
    }

    /** The game mode is set on the server player and, as its packet does, on the client. */
    public void setGameMode(class_1934 gameMode) {
        player.method_7336(gameMode);
        client.field_1724.method_7336(gameMode);
        client.field_1761.method_2907(gameMode);
    }

    /** /power grant @s <power> */
    public void grant(String power) {
        PowerCommand.grant(player, power);
    }

    /** One tick: the client ticks (held keys are used), the server ticks, a frame is rendered. */
    public void tick() {
        // Client, server and frame run in turn on one thread; the game's integrated server ticks
        // on its own thread.
        client.method_1574();
        world.method_18765(() -> true);
        // One frame per tick at tickDelta 1.0; the game renders frames between ticks with a
        // partial tickDelta.
        client.field_1773.method_3192(1.0f, System.nanoTime(), true);
    }

    public static void main(String[] args) {
        int ticks = args.length > 0 ? Integer.parseInt(args[0]) : 100;
        SinglePlayer game = new SinglePlayer();
        game.grant("origin-buildcrafts-own:jumper_active");
        game.grant("origin-buildcrafts-own:jumper_description");
        class_243 before = game.player.method_19538();
        System.out.println("Power key held for " + ticks + " ticks at " + before);
        game.powerKey.method_23481(true);
        for (int i = 0; i < ticks; i++) game.tick();
        game.report("While charging");
        game.powerKey.method_23481(false);
        for (int i = 0; i < 3; i++) game.tick();
        game.report("After the release");
        System.out.printf("Moved from %s to %s: %.1f blocks%n", before, game.player.method_19538(),
                game.player.method_19538().method_1020(before).method_1033());
        // The giant: a jump, then a landing from 3 blocks by a trapdoor, then a bubble column.
        SinglePlayer giant = new SinglePlayer();
        giant.grant("origin-buildcrafts-own:giant_size");
        giant.grant("origin-buildcrafts-own:giant_on_landing");
        giant.player.method_6043();
        double jump = giant.player.method_18798().field_1351;
        class_2338 trapdoor = new class_2338(0, 64, 0);
        giant.world.method_8652(trapdoor, class_2246.field_10137.method_9564().method_11657(class_2533.field_11625, class_2760.field_12619), 3);
        giant.player.field_6017 = 3;
        giant.player.method_38785();
        giant.player.method_18800(0, 0, 0);
        giant.player.method_5764(false);
        System.out.printf("Giant: jump velocity %.4f, landing sounds %s, trapdoor open %s, bubble column lift %.3f%n", jump,
                giant.world.sounds, giant.world.method_8320(trapdoor).method_11654(class_2533.field_11631), giant.player.method_18798().field_1351);
    }

    private void report(String when) {
        JumperActive power = PowerHolderComponent.KEY.get(player).getPowers(JumperActive.class).get(0);
        class_332 hud = client.field_1773.hud;
        System.out.printf("%s: charging %s, instability %.2f on the server and %.2f on the client%n", when,
                ClientChargingData.isCharging(), ((class_2487) power.toTag()).method_10574("instability"), ClientChargingData.getInstability());
        System.out.println("  HUD bars: " + hud.drawn.stream().filter(d -> d.texture() != null && d.texture().method_12836().equals("origin-buildcrafts-own"))
                .map(d -> d.texture().method_12832() + " " + d.width() + " px").toList()
                + ", star streaks: " + hud.drawn.stream().filter(d -> d.texture() == null).count()
                + ", crosshair drawn: " + hud.drawn.stream().anyMatch(d -> d.texture() != null && d.texture().method_12832().equals("hud/crosshair")));
        System.out.printf("  FOV %.1f, hand drawn: %s%n", client.field_1773.fov, client.field_1773.handRendered);
    }
}
