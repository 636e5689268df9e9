/*
 * Base for placing child Placeables in a layout pass. Every placement helper first calls
 * applyReverseLayout, then calls placeAt with the requested position added to
 * placeable.apparentOffset, packed with x in the upper 32 bits and y in the lower 32. The
 * RTL-aware helpers mirror x against getWidth(), and subclasses supply the layout direction, the
 * width and the first placeable.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public abstract class LayoutAligner implements Density {
    /**
     * Copied onto each ReversiblePlaceable just before that placeable is placed.
     */
    public boolean reverseLayout;
    /** Placements made while set are in the motion frame of reference (a lazy list's item placement). */
    public boolean isAligning;

    /**
     * Returns NaN unless overridden; callers must test it with isNaN, because NaN never compares
     * equal.
     */
    public float baseline(MeasureContext measureContext) {
        return Float.NaN;
    }

    /**
     * Only ReversiblePlaceable instances receive the flag; any other placeable is placed
     * unchanged.
     */
    public final void applyReverseLayout(Placeable placeable) {
        if (placeable instanceof ReversiblePlaceable) {
            ((ReversiblePlaceable) placeable).setReverseLayout(this.reverseLayout);
        }
    }

    public abstract Rect2 getFirstPlaceable();

    public abstract LayoutDirection getLayoutDirection2();

    public abstract int getWidth();

    /**
     * y is masked to its low 32 bits so a negative y can't sign-extend into x; for example x = 3,
     * y = -1 packs to (3 << 32) | 0xFFFFFFFF. No layer block is passed.
     */
    public final void placeWithAlpha(Placeable placeable, int x, int y, float alpha) {
        applyReverseLayout(placeable);
        placeable.placeAt(IntOffsetMath.plus((y & 4294967295L) | ((long) x << 32), placeable.apparentOffset), alpha, null);
    }

    public static void placeAt(LayoutAligner layoutAligner, Placeable placeable, int x, int y) {
        // Places with the alpha argument set to 0.0f, the value every static helper here passes.
        layoutAligner.placeWithAlpha(placeable, x, y, 0.0f);
    }

    public static void placeAtRtl(LayoutAligner layoutAligner, Placeable placeable, int x, int y) {
        long position = ((long) x << 32) | (y & 4294967295L);
        // Mirroring happens only for a non-Ltr direction and a nonzero width; for example width
        // 100, placeable width 20 and x 10 give a mirrored x of 70, while y is kept.
        if (layoutAligner.getLayoutDirection2() != LayoutDirection.Ltr && layoutAligner.getWidth() != 0) {
            // mirror the x coordinate for right-to-left layouts
            long mirrored = ((long) (layoutAligner.getWidth() - placeable.width - (int) (position >> 32)) << 32) | ((int) (position & 4294967295L) & 4294967295L);
            layoutAligner.applyReverseLayout(placeable);
            placeable.placeAt(IntOffsetMath.plus(mirrored, placeable.apparentOffset), 0.0f, null);
            return;
        }
        layoutAligner.applyReverseLayout(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, null);
    }

    public static void placeAtLayer(LayoutAligner layoutAligner, Placeable placeable, int x, int y) {
        // Same as placeAtRtl, except that PlacementDefaults.DEFAULT_LAYER is passed as the layer
        // block.
        ListItemFunction listItemFunction = PlacementDefaults.DEFAULT_LAYER;
        long position = ((long) x << 32) | (y & 4294967295L);
        if (layoutAligner.getLayoutDirection2() != LayoutDirection.Ltr && layoutAligner.getWidth() != 0) {
            // mirror the x coordinate for right-to-left layouts
            long mirrored = ((long) (layoutAligner.getWidth() - placeable.width - (int) (position >> 32)) << 32) | ((int) (position & 4294967295L) & 4294967295L);
            layoutAligner.applyReverseLayout(placeable);
            placeable.placeAt(IntOffsetMath.plus(mirrored, placeable.apparentOffset), 0.0f, listItemFunction);
            return;
        }
        layoutAligner.applyReverseLayout(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, listItemFunction);
    }

    public static void placeAtWith(LayoutAligner layoutAligner, Placeable placeable, int x, int y, Function1 callback, int mask) {
        // When bit 8 of mask is set, DEFAULT_LAYER replaces the given callback; this helper never
        // mirrors for RTL.
        Function1 layerBlock = (mask & 8) != 0 ? PlacementDefaults.DEFAULT_LAYER : callback;
        long position = (y & 4294967295L) | ((long) x << 32);
        layoutAligner.applyReverseLayout(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, layerBlock);
    }

    /**
     * Takes an already packed position and adds apparentOffset, with no mirroring and no layer
     * block.
     */
    public static void placeAtOffset(LayoutAligner layoutAligner, Placeable placeable, long position) {
        layoutAligner.applyReverseLayout(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, null);
    }

    /**
     * Packed-position variant that passes DEFAULT_LAYER as the layer block.
     */
    public static void placeAtOffsetLayer(LayoutAligner layoutAligner, Placeable placeable, long position) {
        ListItemFunction listItemFunction = PlacementDefaults.DEFAULT_LAYER;
        layoutAligner.applyReverseLayout(placeable);
        placeable.placeAt(IntOffsetMath.plus(position, placeable.apparentOffset), 0.0f, listItemFunction);
    }
}
