// Stand-in for Apoli's PowerHolderComponent (io.github.apace100.apoli.component.PowerHolderComponent),
// which Apoli registers for every living entity.
package io.github.apace100.apoli.component;

import dev.onyxstudios.cca.api.v3.component.ComponentKey;
import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import java.util.List;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2960;

public interface PowerHolderComponent extends ServerTickingComponent {
    ComponentKey<PowerHolderComponent> KEY = new ComponentKey<>(class_1309.class, PowerHolderComponentImpl::new);

    /** False when this source already grants the power. */
    boolean addPower(PowerType<?> powerType, class_2960 source);

    <T extends Power> T getPower(PowerType<T> powerType);

    /** Every power, inactive ones included. */
    List<Power> getPowers();

    /** The active powers of the class. */
    <T extends Power> List<T> getPowers(Class<T> powerClass);

    void sync();

    static <T extends Power> List<T> getPowers(class_1297 entity, Class<T> powerClass) {
        return KEY.maybeGet(entity).map(component -> component.getPowers(powerClass)).orElseGet(List::of);
    }

    static <T extends Power> boolean hasPower(class_1297 entity, Class<T> powerClass) {
        return !getPowers(entity, powerClass).isEmpty();
    }
}
