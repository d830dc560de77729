/*
 * After the stitcher's doStitch returns, this walks each top-level slot and gathers the slots that
 * func_94184_a adds to a fresh list. It groups them by the area that StitcherSlotMixin supplies
 * through IStitcherSlot. It then prints one line per distinct area to standard output, from the
 * smallest area to the largest.
 */
package su.selleria.atlasdumper.mixin;

import it.unimi.dsi.fastutil.ints.Int2ObjectRBTreeMap;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.renderer.texture.Stitcher;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

import su.selleria.atlasdumper.IStitcherSlot;

@Mixin(Stitcher.class)
public class StitcherMixin {

    /**
     * The stitcher's own top-level slot list. It is only read here, after stitching has finished.
     */
    @Shadow @Final private List<Stitcher.Slot> field_94317_b;

    @Inject(method = "doStitch", at = @At("RETURN"))
    public void doStitch(CallbackInfo ci) {
        // Sorted by slot area, so the output lists sprites from smallest to largest
        Int2ObjectRBTreeMap<Collection<Stitcher.Slot>> sortedSlots = new Int2ObjectRBTreeMap<>();
        for (Stitcher.Slot stitchSlot : field_94317_b) {
            List<Stitcher.Slot> slots = new ArrayList<>();
            stitchSlot.func_94184_a(slots);

            for (Stitcher.Slot subslot : slots) {
                // The cast works because StitcherSlotMixin makes every Stitcher.Slot implement
                // IStitcherSlot.
                int size = ((IStitcherSlot) subslot).size();
                // ArrayList::new receives the int key, so each new group's initial capacity equals
                // its area, e.g. 256 for a 16 by 16 slot.
                sortedSlots.computeIfAbsent(size, ArrayList::new).add(subslot);
            }
        }

        for (Integer size : sortedSlots.keySet()) {
            // Prints lines such as "SIZE=256 | x, y", joining the string reached through each
            // slot's accessor chain.
            System.out.println("SIZE=" + size + " | " + sortedSlots.get(size).stream().map(s -> s.func_94183_a().func_98150_a().func_94215_i()).collect(Collectors.joining(", ")));
        }


    }
}
