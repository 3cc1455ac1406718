// Stand-in for Apoli's Active (io.github.apace100.apoli.power.Active), with its client key loop.
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.ApoliClient;
import io.github.apace100.apoli.component.PowerHolderComponent;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_310;

public interface Active {

    void onUse();

    Key getKey();

    void setKey(Key key);

    /**
     * Each client tick: every Active power of the client player whose key is down is used, every
     * tick when its key is continuous, else only on the tick the key goes down.
     */
    static void integrateCallback(class_310 client) {
        if (client.field_1724 == null) return;
        Map<String, Boolean> pressed = new HashMap<>();
        List<Power> triggered = new ArrayList<>();
        for (Power power : PowerHolderComponent.KEY.get(client.field_1724).getPowers()) {
            if (power instanceof Active active) {
                Key key = active.getKey();
                boolean down = pressed.computeIfAbsent(key.key, id -> ApoliClient.getKeyBinding(id).method_1434());
                if (down && (key.continuous || !ApoliClient.lastKeyBindingStates.getOrDefault(key.key, false))) {
                    triggered.add(power);
                }
            }
        }
        ApoliClient.lastKeyBindingStates.putAll(pressed);
        ApoliClient.performActivePowers(triggered);
    }

    class Key {
        public String key = "none";
        public boolean continuous = false;
    }
}
