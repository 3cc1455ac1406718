// Stand-in for Apoli's PowerFactory (io.github.apace100.apoli.power.factory.PowerFactory).
package io.github.apace100.apoli.power.factory;

import com.google.gson.JsonObject;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;
import io.github.apace100.calio.data.SerializableData;

import java.util.function.BiFunction;
import java.util.function.Function;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class PowerFactory<P extends Power> {
    private final class_2960 id;
    private final SerializableData data;
    private final Function<SerializableData.Instance, BiFunction<PowerType<P>, class_1309, P>> factoryConstructor;

    public PowerFactory(class_2960 id, SerializableData data,
                        Function<SerializableData.Instance, BiFunction<PowerType<P>, class_1309, P>> factoryConstructor) {
        this.id = id;
        this.data = data;
        this.factoryConstructor = factoryConstructor;
    }

    /** Apoli's entity conditions are not part of the stand-in: a power file here has no "condition". */
    public PowerFactory<P> allowCondition() {
        return this;
    }

    public class_2960 getSerializerId() {
        return id;
    }

    public Instance read(JsonObject json) {
        return new Instance(data.read(json));
    }

    public class Instance implements BiFunction<PowerType<P>, class_1309, P> {
        private final SerializableData.Instance dataInstance;

        private Instance(SerializableData.Instance dataInstance) {
            this.dataInstance = dataInstance;
        }

        @Override
        public P apply(PowerType<P> type, class_1309 entity) {
            return factoryConstructor.apply(dataInstance).apply(type, entity);
        }
    }
}
