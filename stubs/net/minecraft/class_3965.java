// Stand-in for the game's BlockHitResult (net.minecraft.util.hit.BlockHitResult).
package net.minecraft;

public class class_3965 {
}
