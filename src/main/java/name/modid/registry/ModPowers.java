/*
 * Builds the mod's Apoli power factories and puts each into ApoliRegistries.POWER_FACTORY under an
 * id in the mod's namespace, so a power file whose type names that id gets the matching power
 * class. register() makes the six factories in turn and hands each to the private
 * register(factory), which keys it by its serializer id; id(name) supplies those ids by pairing
 * the mod id with the given name.
 */
package name.modid.registry;

import io.github.apace100.apoli.data.ApoliDataTypes;
import io.github.apace100.apoli.power.Active;
import io.github.apace100.apoli.power.Power;
import io.github.apace100.apoli.power.factory.PowerFactory;
import io.github.apace100.apoli.registry.ApoliRegistries;
import io.github.apace100.calio.data.SerializableData;

import name.modid.OriginBuildCraftSOwn;
import name.modid.powers.GiantBedBreakerPower;
import name.modid.powers.GiantElytraUnstablePower;
import name.modid.powers.GiantOnLandingPower;
import name.modid.powers.GiantSizePower;
import name.modid.powers.JumperActive;
import name.modid.powers.JumperDescriptionPower;

import net.minecraft.class_2378;
import net.minecraft.class_2960;

/**
 * Registers one Apoli power factory for each power class, under origin-buildcrafts-own:<name>;
 * the power files name them in their "type".
 */
public class ModPowers {

    /**
     * Five of the six powers read no fields from their power file, so createSimpleFactory with a
     * two-argument constructor reference is enough for them; only jumper_active declares a field.
     */
    public static void register() {
        // JumperActive ignores setKey, so the key read from the power file goes through its
        // constructor.
        register(new PowerFactory<JumperActive>(id("jumper_active"),
                new SerializableData().add("key", ApoliDataTypes.BACKWARDS_COMPATIBLE_KEY, new Active.Key()),
                data -> (type, entity) -> new JumperActive(type, entity, data.get("key"))).allowCondition());
        register(Power.createSimpleFactory(JumperDescriptionPower::new, id("jumper_description")));
        register(Power.createSimpleFactory(GiantElytraUnstablePower::new, id("giant_elytra_unstable")));
        register(Power.createSimpleFactory(GiantBedBreakerPower::new, id("giant_bed_breaker")));
        register(Power.createSimpleFactory(GiantSizePower::new, id("giant_size")));
        register(Power.createSimpleFactory(GiantOnLandingPower::new, id("giant_on_landing")));
    }

    private static void register(PowerFactory<?> factory) {
        // The key is the factory's own getSerializerId(), the id it was built with, so the
        // registry entry and the factory's id always agree.
        class_2378.method_10230(ApoliRegistries.POWER_FACTORY, factory.getSerializerId(), factory);
    }

    private static class_2960 id(String name) {
        return new class_2960(OriginBuildCraftSOwn.MOD_ID, name);
    }
}
