// Stand-in for the game's ServerWorld (net.minecraft.server.world.ServerWorld).
package net.minecraft;

import dev.onyxstudios.cca.api.v3.component.tick.ServerTickingComponent;
import io.github.apace100.apoli.component.PowerHolderComponent;

import java.util.ArrayList;
import java.util.Random;
import java.util.function.BooleanSupplier;

public class class_3218 extends class_1937 {
    private final Random random = new Random();

    public class_3218(class_5321<class_1937> key) {
        super(false, key);
    }

    /** tick: each entity ticks, then its ticking components (Cardinal Components hooks tickEntity). */
    public void method_18765(BooleanSupplier shouldKeepTicking) {
        time++;
        for (class_1297 entity : new ArrayList<>(entities)) {
            entity.method_5773();
            PowerHolderComponent.KEY.maybeGet(entity).ifPresent(ServerTickingComponent::serverTick);
        }
    }

    /**
     * As the game's particle packet: the client whose player is in this world makes count
     * particles, spread by gaussian offsets. Returns the number of players it was sent to.
     */
    public <T extends class_2394> int method_14199(T particle, double x, double y, double z, int count,
                                                  double deltaX, double deltaY, double deltaZ, double speed) {
        class_310 client = class_310.method_1551();
        // Only the local client's world counts here; the game sends to each player within 32
        // blocks.
        if (client == null || client.method_1562() == null
                || client.method_1562().server.field_14140.method_37908() != this) return 0;
        for (int i = 0; i < count; i++) {
            client.field_1713.method_3056(particle, x + random.nextGaussian() * deltaX, y + random.nextGaussian() * deltaY,
                    z + random.nextGaussian() * deltaZ, random.nextGaussian() * speed, random.nextGaussian() * speed,
                    random.nextGaussian() * speed);
        }
        return 1;
    }
}
