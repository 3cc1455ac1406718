// Stand-in for the game's TargetPredicate (net.minecraft.entity.ai.TargetPredicate): the range check.
package net.minecraft;

public class class_4051 {
    private double baseMaxDistance = -1.0;

    /** setBaseMaxDistance */
    public class_4051 method_18418(double baseMaxDistance) {
        this.baseMaxDistance = baseMaxDistance;
        return this;
    }

    public boolean method_18419(class_1309 baseEntity, class_1309 targetEntity) {
        if (baseEntity == targetEntity || !targetEntity.method_5805()) return false;
        if (baseEntity != null && baseMaxDistance > 0.0) {
            // Fixed at 1.0 here; the game takes the target's attack-distance scaling factor.
            double scaling = 1.0;
            double range = Math.max(baseMaxDistance * scaling, 2.0);
            return baseEntity.method_5649(targetEntity.method_23317(), targetEntity.method_23318(),
                    targetEntity.method_23321()) <= range * range;
        }
        return true;
    }
}
