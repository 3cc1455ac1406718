// Stand-in for Apoli's Power (io.github.apace100.apoli.power.Power).
package io.github.apace100.apoli.power;

import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.calio.data.SerializableData;

import java.util.ArrayList;
import java.util.List;
import java.util.function.BiFunction;
import java.util.function.Predicate;

import net.minecraft.class_1297;
import net.minecraft.class_1309;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2960;

public class Power {
    protected class_1309 entity;
    protected PowerType<?> type;
    protected List<Predicate<class_1297>> conditions = new ArrayList<>();
    private boolean shouldTick = false;
    private boolean shouldTickWhenInactive = false;

    public Power(PowerType<?> type, class_1309 entity) {
        this.type = type;
        this.entity = entity;
    }

    protected void setTicking(boolean evenWhenInactive) {
        this.shouldTick = true;
        this.shouldTickWhenInactive = evenWhenInactive;
    }

    public boolean shouldTick() {
        return shouldTick;
    }

    public boolean shouldTickWhenInactive() {
        return shouldTickWhenInactive;
    }

    public void tick() {
    }

    public void onRemoved() {
    }

    public boolean isActive() {
        return conditions.stream().allMatch(condition -> condition.test(entity));
    }

    public PowerType<?> getType() {
        return type;
    }

    public class_2520 toTag() {
        return new class_2487();
    }

    public void fromTag(class_2520 tag) {
    }

    @SuppressWarnings({"rawtypes", "unchecked"})
    public static PowerFactory createSimpleFactory(BiFunction<PowerType, class_1309, Power> constructor, class_2960 id) {
        return new PowerFactory<>(id, new SerializableData(), data -> (BiFunction) constructor).allowCondition();
    }
}
