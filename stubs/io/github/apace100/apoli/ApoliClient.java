// Stand-in for Apoli's ApoliClient (io.github.apace100.apoli.ApoliClient): key bindings by
// translation key, and the use of Active powers.
package io.github.apace100.apoli;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.Active;
import io.github.apace100.apoli.power.Power;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.minecraft.class_304;
import net.minecraft.class_310;

public class ApoliClient implements ClientModInitializer {
    public static final Map<String, Boolean> lastKeyBindingStates = new HashMap<>();
    private static final Map<String, class_304> idToKeyBindingMap = new HashMap<>();

    @Override
    public void onInitializeClient() {
        ClientTickEvents.START_CLIENT_TICK.register(Active::integrateCallback);
    }

    public static class_304 getKeyBinding(String key) {
        return idToKeyBindingMap.computeIfAbsent(key, class_304::new);
    }

    /** Used on the client, then, as the use packet does, on the integrated server's player. */
    public static void performActivePowers(List<Power> powers) {
        powers.forEach(power -> ((Active) power).onUse());
        if (powers.isEmpty()) return;
        PowerHolderComponent server = PowerHolderComponent.KEY.get(class_310.method_1551().method_1562().server.field_14140);
        for (Power power : powers) {
            if (server.getPower(power.getType()) instanceof Active active) active.onUse();
        }
    }
}
