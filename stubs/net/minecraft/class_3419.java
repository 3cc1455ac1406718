// Stand-in for the game's SoundCategory (net.minecraft.sound.SoundCategory).
package net.minecraft;

public enum class_3419 {
    field_15248
}
