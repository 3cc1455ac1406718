// Stand-in for Apoli's PowerType (io.github.apace100.apoli.power.PowerType).
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.power.factory.PowerFactory;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class PowerType<T extends Power> {
    private final class_2960 identifier;
    private final PowerFactory<T>.Instance factory;

    public PowerType(class_2960 id, PowerFactory<T>.Instance factory) {
        this.identifier = id;
        this.factory = factory;
    }

    public class_2960 getIdentifier() {
        return identifier;
    }

    public T create(class_1309 entity) {
        return factory.apply(this, entity);
    }
}
