/*
 * A power with no behaviour of its own; its constructor only hands type and entity to Power.
 */
package name.modid.powers;

import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.PowerType;

import net.minecraft.class_1309;

public class JumperDescriptionPower extends Power {
    public JumperDescriptionPower(PowerType<?> type, class_1309 entity) {
        super(type, entity);
    }
}
