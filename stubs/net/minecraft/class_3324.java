// Stand-in for the game's PlayerManager (net.minecraft.server.PlayerManager): respawn.
package net.minecraft;

import net.fabricmc.fabric.api.entity.event.v1.ServerPlayerEvents;

public class class_3324 {

    /**
     * respawnPlayer: a new player takes the old one's place; what mods copy goes over on
     * COPY_FROM (ServerPlayerEntity.copyFrom), then AFTER_RESPAWN fires, as Fabric API hooks them.
     */
    public class_3222 method_14556(class_3222 player, boolean alive) {
        // Respawns in the old world here; the game uses the spawn point's world.
        class_3218 world = player.method_51469();
        world.entities.remove(player);
        class_3222 respawned = new class_3222(world);
        ServerPlayerEvents.COPY_FROM.invoker().copyFromPlayer(player, respawned, alive);
        world.method_8649(respawned);
        ServerPlayerEvents.AFTER_RESPAWN.invoker().afterRespawn(player, respawned, alive);
        return respawned;
    }
}
