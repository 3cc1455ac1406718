// Stand-in for the game's Particle (net.minecraft.client.particle.Particle).
package net.minecraft;

public abstract class class_703 {
    public final class_2394 effect;
    public final double x;
    public final double y;
    public final double z;

    protected class_703(class_2394 effect, double x, double y, double z) {
        this.effect = effect;
        this.x = x;
        this.y = y;
        this.z = z;
    }
}
