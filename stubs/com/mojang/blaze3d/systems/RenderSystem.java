// Stand-in for the game's RenderSystem (com.mojang.blaze3d.systems.RenderSystem): the shader
// textures bound.
package com.mojang.blaze3d.systems;

import net.minecraft.class_2960;

public class RenderSystem {
    private static final class_2960[] shaderTextures = new class_2960[12];

    public static void setShaderTexture(int texture, class_2960 id) {
        // This stub only records the id; the game resolves it to a texture at this point.
        shaderTextures[texture] = id;
    }
}
