// Stand-in for the game's Angerable (net.minecraft.entity.mob.Angerable).
package net.minecraft;

import java.util.UUID;

public interface class_5354 {

    void method_29513(UUID angryAt);

    /** getAngryAt */
    UUID method_29508();
}
