/*
 * Makes Stitcher.Slot implement IStitcherSlot, reporting the product of two shadowed dimensions
 * that StitcherMixin uses as its grouping key.
 */
package su.selleria.atlasdumper.mixin;

import net.minecraft.client.renderer.texture.Stitcher;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;

import su.selleria.atlasdumper.IStitcherSlot;

@Mixin(Stitcher.Slot.class)
public class StitcherSlotMixin implements IStitcherSlot {
    @Shadow
    @Final
    private int field_94191_c;
    @Final
    @Shadow
    private int field_94188_d;

    @Override
    public int size() {
        // Example: 16 and 32 give 512. A large enough product would wrap as int.
        return this.field_94191_c * this.field_94188_d;
    }
}
