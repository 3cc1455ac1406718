// Stand-in for the game's ParticleTypes (net.minecraft.particle.ParticleTypes).
package net.minecraft;

public class class_2398 {
    public static final class_2400 field_11214 = new class_2400();
    public static final class_2396<class_2388> field_11217 = new class_2396<>();
}
