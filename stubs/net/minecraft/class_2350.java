// Stand-in for the game's Direction (net.minecraft.util.math.Direction), the two vertical faces.
package net.minecraft;

public enum class_2350 {
    field_11033,
    field_11036
}
