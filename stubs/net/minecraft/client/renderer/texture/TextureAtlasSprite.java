// Stand-in for Minecraft 1.12.2, only to compile against; the game has the real class.
package net.minecraft.client.renderer.texture;

public class TextureAtlasSprite {
    private final String iconName;

    public TextureAtlasSprite(String iconName) {
        this.iconName = iconName;
    }

    public String func_94215_i() {
        return this.iconName;
    }
}
