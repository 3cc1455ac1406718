package name.modid.powers;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import net.minecraft.class_1309;

/**
 * Holds no logic of its own; the giant mixins only ask whether a player has it.
 */
public class GiantSizePower extends Power {

    /**
     * This is the (type, entity) shape that Power.createSimpleFactory takes in ModPowers.
     */
    public GiantSizePower(PowerType<?> type, class_1309 entity) {
        super(type, entity);
    }

}
