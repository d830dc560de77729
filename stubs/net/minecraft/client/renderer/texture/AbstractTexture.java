// Stand-in for Minecraft 1.12.2, only to compile against; the game has the real class.
package net.minecraft.client.renderer.texture;

public abstract class AbstractTexture {
    protected int glTextureId = -1;

    /**
     * Gives -1 here; the game creates a texture on first call.
     */
    public int func_110552_b() {
        return this.glTextureId;
    }
}
