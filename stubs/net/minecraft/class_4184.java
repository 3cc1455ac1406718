// Stand-in for the game's Camera (net.minecraft.client.render.Camera).
package net.minecraft;

public class class_4184 {
}
