/*
 * After loadTextureAtlas returns, this binds the atlas texture and queries its level-0 width and
 * height. It reads the pixels back as RGBA bytes and repacks them into an ARGB image. The image is
 * written as a PNG beside the atlas's base path.
 */
package su.selleria.atlasdumper.mixin;

import java.awt.image.BufferedImage;
import java.io.File;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.nio.IntBuffer;

import javax.imageio.ImageIO;

import net.minecraft.client.renderer.GlStateManager;
import net.minecraft.client.renderer.texture.AbstractTexture;
import net.minecraft.client.renderer.texture.TextureMap;

import org.lwjgl.BufferUtils;
import org.lwjgl.opengl.GL11;
import org.lwjgl.opengl.GL45;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(TextureMap.class)
public abstract class TextureMapMixin extends AbstractTexture {

    @Shadow
    public abstract String getBasePath();

    @Inject(method = "loadTextureAtlas", at = @At("RETURN"))
    public void onFinishLoadingHook(CallbackInfo ci) {
        // Binding first makes the GL_TEXTURE_2D size queries below describe this atlas.
        GlStateManager.func_179144_i(this.func_110552_b());
        final IntBuffer buffer = BufferUtils.createIntBuffer(4);
        GL11.glGetTexLevelParameter(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_WIDTH, buffer);
        int width = buffer.get(0);
        // Resets the position so the height query also writes index 0.
        buffer.clear();
        GL11.glGetTexLevelParameter(GL11.GL_TEXTURE_2D, 0, GL11.GL_TEXTURE_HEIGHT, buffer);
        int height = buffer.get(0);

        int bpp = 4;

        // Example: a 1024 by 512 atlas needs 2,097,152 bytes.
        ByteBuffer textureBuffer = BufferUtils.createByteBuffer(width * height * bpp);

        // This direct-state call names the texture itself and needs OpenGL 4.5.
        GL45.glGetTextureImage(this.func_110552_b(), 0, GL11.GL_RGBA, GL11.GL_UNSIGNED_BYTE, textureBuffer);

        String format = "png";
        File file = new File(this.getBasePath() + "_texture." + format);
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_ARGB);
        for (int x = 0; x < width; x++) {
            for (int y = 0; y < height; y++) {
                // Row-major offset: pixel (3, 2) at width 1024 starts at byte 8204.
                int i = (x + (width * y)) * bpp;
                // Masking turns Java's signed bytes into 0 to 255.
                int r = textureBuffer.get(i) & 0xFF;
                int g = textureBuffer.get(i + 1) & 0xFF;
                int b = textureBuffer.get(i + 2) & 0xFF;
                int a = textureBuffer.get(i + 3) & 0xFF;
                // Packs the channels in the order TYPE_INT_ARGB expects.
                image.setRGB(x, y, (a << 24) | (r << 16) | (g << 8) | b);
            }
        }
        try {
            ImageIO.write(image, format, file);
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

}
