// Stand-in for the game's NbtElement (net.minecraft.nbt.NbtElement).
package net.minecraft;

public interface class_2520 {
}
