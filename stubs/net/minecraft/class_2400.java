// Stand-in for the game's DefaultParticleType (net.minecraft.particle.DefaultParticleType).
package net.minecraft;

public class class_2400 extends class_2396<class_2400> implements class_2394 {
}
