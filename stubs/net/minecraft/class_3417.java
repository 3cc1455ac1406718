// Stand-in for the game's SoundEvents (net.minecraft.sound.SoundEvents): the sounds the mod plays.
package net.minecraft;

public class class_3417 {
    public static final class_3414 field_15152 = new class_3414(new class_2960("entity.generic.explode"));
    public static final class_3414 field_14941 = new class_3414(new class_2960("entity.illusioner.mirror_move"));
    public static final class_3414 field_14813 = new class_3414(new class_2960("entity.phantom.ambient"));
    public static final class_3414 field_14890 = new class_3414(new class_2960("item.chorus_fruit.teleport"));
    public static final class_3414 field_23060 = new class_3414(new class_2960("particle.soul_escape"));
}
