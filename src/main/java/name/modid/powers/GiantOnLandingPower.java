package name.modid.powers;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import net.minecraft.class_1309;

/**
 * Holds no logic of its own; GiantTrapdoorMixin only asks whether a player has it.
 */
public class GiantOnLandingPower extends Power {

    /**
     * This is the (type, entity) shape that Power.createSimpleFactory takes in ModPowers.
     */
    public GiantOnLandingPower(PowerType<?> type, class_1309 entity) {
        super(type, entity);
    }

}
