// Stand-in for the game's ParticleManager (net.minecraft.client.particle.ParticleManager): keeps
// the particles it makes.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_702 {
    public final List<class_703> particles = new ArrayList<>();

    public class_703 method_3056(class_2394 parameters, double x, double y, double z,
                                 double velocityX, double velocityY, double velocityZ) {
        // Velocity is dropped here; the game passes it to the particle.
        class_703 particle = new class_703(parameters, x, y, z) {
        };
        particles.add(particle);
        return particle;
    }
}
