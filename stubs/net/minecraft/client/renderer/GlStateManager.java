// Stand-in for Minecraft 1.12.2, only to compile against; the game has the real class.
package net.minecraft.client.renderer;

import org.lwjgl.opengl.GL11;

public class GlStateManager {
    public static void func_179144_i(int texture) {
        // Binds on every call; the game skips an already bound texture.
        GL11.glBindTexture(GL11.GL_TEXTURE_2D, texture);
    }
}
