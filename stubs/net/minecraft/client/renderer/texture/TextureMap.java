// Stand-in for Minecraft 1.12.2, only to compile against; the game has the real class.
package net.minecraft.client.renderer.texture;

import net.minecraft.client.resources.IResourceManager;

public class TextureMap extends AbstractTexture {
    private final String basePath;

    public TextureMap(String basePath) {
        this.basePath = basePath;
    }

    public String getBasePath() {
        return this.basePath;
    }

    public void func_110571_b(IResourceManager resourceManager) {
    }
}
