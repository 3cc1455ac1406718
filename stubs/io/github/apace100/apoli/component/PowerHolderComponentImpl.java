// Stand-in for Apoli's PowerHolderComponentImpl (io.github.apace100.apoli.component.PowerHolderComponentImpl).
package io.github.apace100.apoli.component;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.apoli.power.PowerTypeRegistry;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2960;
import net.minecraft.class_310;
import net.minecraft.class_3222;

import org.slf4j.LoggerFactory;

public class PowerHolderComponentImpl implements PowerHolderComponent {
    private final class_1309 owner;
    private final Map<PowerType<?>, Power> powers = new LinkedHashMap<>();
    private final Map<PowerType<?>, List<class_2960>> powerSources = new HashMap<>();

    public PowerHolderComponentImpl(class_1309 owner) {
        this.owner = owner;
    }

    @Override
    public boolean addPower(PowerType<?> powerType, class_2960 source) {
        List<class_2960> sources = powerSources.computeIfAbsent(powerType, type -> new ArrayList<>());
        if (sources.contains(source)) return false;
        sources.add(source);
        powers.computeIfAbsent(powerType, type -> type.create(owner));
        return true;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends Power> T getPower(PowerType<T> powerType) {
        return (T) powers.get(powerType);
    }

    @Override
    public List<Power> getPowers() {
        return new ArrayList<>(powers.values());
    }

    @Override
    public <T extends Power> List<T> getPowers(Class<T> powerClass) {
        return powers.values().stream().filter(powerClass::isInstance).filter(Power::isActive).map(powerClass::cast).toList();
    }

    @Override
    public void serverTick() {
        for (Power power : getPowers()) {
            if (power.shouldTick() && (power.shouldTickWhenInactive() || power.isActive())) power.tick();
        }
    }

    /** Each power under its id: its data (toTag) and its first source. */
    @Override
    public void writeToNbt(class_2487 tag) {
        powers.forEach((type, power) -> {
            class_2487 entry = new class_2487();
            entry.method_10566("Data", power.toTag());
            entry.method_10582("Source", powerSources.get(type).get(0).toString());
            tag.method_10566(type.getIdentifier().toString(), entry);
        });
    }

    /** Every power is made anew and reads its data; a power whose data fails the cast keeps none. */
    @Override
    public void readFromNbt(class_2487 tag) {
        powers.clear();
        powerSources.clear();
        for (String id : tag.method_10541()) {
            class_2487 entry = (class_2487) tag.method_10580(id);
            PowerType<?> type = PowerTypeRegistry.get(new class_2960(id));
            addPower(type, new class_2960(entry.method_10558("Source")));
            try {
                powers.get(type).fromTag(entry.method_10580("Data"));
            } catch (ClassCastException e) {
                LoggerFactory.getLogger("apoli").warn("Data type of \"{}\" changed, skipping data for that power on entity {}", id, owner);
            }
        }
    }

    /** As Apoli's sync packet: the client player connected to this player gets its powers anew. */
    @Override
    public void sync() {
        // Here the written data goes straight into the local client player's component, in the
        // same process, and only when that client is connected to this player. Apoli's own sync
        // instead sends the component through Cardinal Components' network sync to the clients.
        class_310 client = class_310.method_1551();
        if (!(owner instanceof class_3222 player) || client == null || client.method_1562() == null
                || client.method_1562().server != player.field_13987) return;
        class_2487 tag = new class_2487();
        writeToNbt(tag);
        KEY.get(client.field_1724).readFromNbt(tag);
    }
}
