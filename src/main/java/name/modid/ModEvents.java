/*
 * Hooks player actions through Fabric events so that each one is checked against
 * JumperActive.isCharging for the acting player, and calls resetInstability on JumperActive powers
 * after a respawn. register must run once during initialization, because each call adds another
 * copy of every listener. The interaction listeners keep no state of their own: each returns one
 * result while charging and another otherwise.
 */
package name.modid;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Power;

import name.modid.powers.JumperActive;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;
import net.fabricmc.fabric.api.event.player.AttackBlockCallback;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.fabricmc.fabric.api.event.player.PlayerBlockBreakEvents;
import net.fabricmc.fabric.api.event.player.UseBlockCallback;
import net.fabricmc.fabric.api.event.player.UseEntityCallback;
import net.fabricmc.fabric.api.event.player.UseItemCallback;
import net.minecraft.class_1269;
import net.minecraft.class_1271;

/**
 * Blocks every player interaction while JumperActive.isCharging reports the player is charging,
 * and adds nothing when not charging.
 */
public class ModEvents {

    /**
     * Adds one listener per event. Of these, only the respawn listener acts on powers; the rest
     * only read the charging check.
     */
    public static void register() {

        // ================= BLOCK INTERACT =================
        UseBlockCallback.EVENT.register((player, world, hand, hitResult) -> {
            // Returns class_1269.field_5814 while charging and class_1269.field_5811 otherwise.
            // The entity-attack, block-attack and entity-use listeners below have the same shape.
            if (JumperActive.isCharging(player))
                return class_1269.field_5814;
            return class_1269.field_5811;
        });

        // ================= ENTITY ATTACK =================
        AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (JumperActive.isCharging(player))
                return class_1269.field_5814;
            return class_1269.field_5811;
        });

        // ================= BLOCK ATTACK =================
        AttackBlockCallback.EVENT.register((player, world, hand, pos, direction) -> {
            if (JumperActive.isCharging(player))
                return class_1269.field_5814;
            return class_1269.field_5811;
        });

        // ================= ITEM USE =================
        UseItemCallback.EVENT.register((player, world, hand) -> {
            // Item use needs a typed result, so both branches wrap the stack held in the given
            // hand instead of returning a bare constant.
            if (JumperActive.isCharging(player))
                return class_1271.method_22431(player.method_5998(hand));
            return class_1271.method_22430(player.method_5998(hand));
        });

        // ================= ENTITY INTERACT =================
        UseEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
            if (JumperActive.isCharging(player))
                return class_1269.field_5814;
            return class_1269.field_5811;
        });

        // ================= BLOCK BREAK =================
        PlayerBlockBreakEvents.BEFORE.register((world, player, pos, state, blockEntity) -> {
            // Returning false from BEFORE cancels the break, so breaking goes ahead exactly when
            // the player is not charging.
            return !JumperActive.isCharging(player);
        });

        ServerPlayerEvents.AFTER_RESPAWN.register((oldPlayer, newPlayer, alive) -> {

            // The component is read from newPlayer, the entity that exists after respawn;
            // oldPlayer is not consulted.
            PowerHolderComponent component = PowerHolderComponent.KEY.get(newPlayer);

            for (Power power : component.getPowers()) {
                // A player can hold several powers, and every JumperActive among them gets
                // resetInstability.
                if (power instanceof JumperActive jumper) {
                    jumper.resetInstability();
                }
            }
        });


    }
}
