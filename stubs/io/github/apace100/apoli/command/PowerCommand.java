// Stand-in for Apoli's /power command (io.github.apace100.apoli.command.PowerCommand): grant.
package io.github.apace100.apoli.command;

import io.github.apace100.apoli.component.PowerHolderComponent;
import io.github.apace100.apoli.power.PowerTypeRegistry;

import net.minecraft.class_1309;
import net.minecraft.class_2960;

public class PowerCommand {

    /** /power grant <target> <power>: the power by its data id, from the source apoli:command. */
    public static int grant(class_1309 target, String power) {
        PowerHolderComponent component = PowerHolderComponent.KEY.get(target);
        boolean added = component.addPower(PowerTypeRegistry.get(new class_2960(power)), new class_2960("apoli", "command"));
        component.sync();
        return added ? 1 : 0;
    }
}
