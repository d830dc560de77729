/*
 * Checks the console output of doStitch. The shadowed slot list of a StitcherMixin is filled
 * reflectively, and each slot's size comes from a StitcherSlotMixin whose shadowed width and
 * height are set the same way. System.out is swapped for a buffer around the call.
 */
package su.selleria.atlasdumper.mixin;

import static org.junit.Assert.assertEquals;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;
import java.util.Arrays;

import net.minecraft.client.renderer.texture.Stitcher;
import net.minecraft.client.renderer.texture.TextureAtlasSprite;

import org.junit.Test;

import su.selleria.atlasdumper.IStitcherSlot;

// Joins the stitching mixins to the stand-ins of stubs/ by hand, as Mixin does in the game, and runs what Mixin adds to doStitch.
public class StitcherMixinTest {

    @Test
    public void doStitchPrintsSpritesBySlotAreaSmallestFirst() throws Exception {
        StitcherMixin stitcher = new StitcherMixin();
        // Areas are 16*16=256, 8*4=32 and 4*8=32, so torch and ladder share the first line in list
        // order and stone follows.
        shadow(stitcher, "field_94317_b", Arrays.asList(slot(16, 16, "stone"), slot(8, 4, "torch"), slot(4, 8, "ladder")));
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        PrintStream console = System.out;
        System.setOut(new PrintStream(out));
        stitcher.doStitch(null);
        System.setOut(console);
        assertEquals("SIZE=32 | torch, ladder\nSIZE=256 | stone\n", out.toString());
    }

    private static Stitcher.Slot slot(int width, int height, String sprite) throws Exception {
        StitcherSlotMixin mixin = new StitcherSlotMixin();
        shadow(mixin, "field_94191_c", width);
        shadow(mixin, "field_94188_d", height);
        // Gives each stub slot the IStitcherSlot interface, answering size() through the mixin
        // that holds its width and height.
        class Slot extends Stitcher.Slot implements IStitcherSlot {
            Slot() {
                super(width, height, new Stitcher.Holder(new TextureAtlasSprite(sprite)));
            }

            @Override
            public int size() {
                return mixin.size();
            }
        }
        return new Slot();
    }

    private static void shadow(Object mixin, String name, Object value) throws Exception {
        // getDeclaredField finds only fields declared on the object's own class, so a field
        // inherited from a superclass would throw NoSuchFieldException.
        Field field = mixin.getClass().getDeclaredField(name);
        field.setAccessible(true);
        field.set(mixin, value);
    }
}
