// Stand-in for Minecraft 1.12.2, only to compile against; the game has the real class.
package net.minecraft.client.renderer.texture;

import java.util.ArrayList;
import java.util.List;

public class Stitcher {
    private final List<Stitcher.Slot> field_94317_b = new ArrayList<>();

    /**
     * The body is empty in this stub, while the game's method sorts the holders and places them
     * into the atlas slots.
     */
    public void func_94305_f() {
    }

    public static class Holder {
        private final TextureAtlasSprite sprite;

        public Holder(TextureAtlasSprite sprite) {
            this.sprite = sprite;
        }

        public TextureAtlasSprite func_98150_a() {
            return this.sprite;
        }
    }

    public static class Slot {
        private final int field_94191_c;
        private final int field_94188_d;
        private final Holder holder;

        public Slot(int width, int height, Holder holder) {
            this.field_94191_c = width;
            this.field_94188_d = height;
            this.holder = holder;
        }

        public Holder func_94183_a() {
            return this.holder;
        }

        public void func_94184_a(List<Stitcher.Slot> slots) {
            slots.add(this);
        }
    }
}
