/*
 * Tracks a packed value reported through updateOffset. When that value shrinks along the
 * orientation axis, it launches an AnimationJob so that a rectangle that was in view stays in
 * view. calculateTargetOffset asks the Easing how far a rectangle is from view on one axis.
 * isVisible treats a result within half a unit on both halves as already in view. calculateOffset
 * picks the rectangle to follow from the pending bring-into-view requests, and falls back to the
 * anchor only while an animation launched by updateOffset is in progress. offset, animating and
 * snapping are the state these paths share; offset starts at -1, which getOffset reports as zero.
 */
package unnamed;

import androidx.compose.runtime.collection.MutableVector;

public final class AnchoredDraggable extends ModifierNode implements OffsetListener {
    public Orientation orientation;
    public final NestedScrollNode dragState;
    public boolean reverse;
    public Easing easing;
    public final Anchors anchors;
    public final RequestBatch pending;
    /**
     * Packed pair read as the high half for the left/right axis and the low half for the
     * top/bottom axis; -1 means no value has arrived yet.
     */
    public long offset;
    /**
     * Set by updateOffset right before launching; while true it blocks another launch and lets
     * calculateOffset fall back to the anchor rectangle.
     */
    public boolean animating;
    public boolean snapping;

    public AnchoredDraggable(Orientation orientation, NestedScrollNode dragState, boolean reverse, Easing easing, Anchors anchors) {
        this.orientation = orientation;
        this.dragState = dragState;
        this.reverse = reverse;
        this.easing = easing;
        this.anchors = anchors;
        this.pending = new RequestBatch((byte) 0);
        this.offset = -1L;
    }

    // Bit 0 of mask substitutes the current offset, bit 1 a zero delta
    public static boolean isVisible(AnchoredDraggable draggable, FloatRect rect, long offset, long delta, int mask) {
        long target = draggable.calculateTargetOffset(rect, (mask & 1) != 0 ? draggable.getOffset() : offset, (mask & 2) != 0 ? 0L : delta);
        // Both halves must be within 0.5 in magnitude, e.g. a needed move of (0, 0.3) counts as
        // visible while (0, 0.7) does not.
        return Math.abs(Float.intBitsToFloat((int)(target >> 32))) <= 0.5f &&
               Math.abs(Float.intBitsToFloat((int)(target & 0xFFFFFFFFL))) <= 0.5f;
    }

    /** isVisible under the name the bring-into-view requester's lambdas call. */
    public static boolean isAtAnchor(AnchoredDraggable draggable, FloatRect rect, long offset, long delta, int mask) {
        return isVisible(draggable, rect, offset, delta, mask);
    }

    /**
     * Chooses a rectangle and returns the Easing's distance for it along the orientation axis;
     * limits holds packed ints that are subtracted from the rectangle's leading edge, and 0 means
     * there is nothing to follow.
     */
    public final float calculateOffset(Easing easing, long limits) {
        long offset = getOffset();
        MutableVector list = this.pending.queue;
        // Walks the queue from the newest request backward; requests whose bounds provider returns
        // null are skipped.
        int i = list.getSize() - 1;
        Object[] elements = list.content;
        FloatRect fallback = null;
        FloatRect target;
        if (i < elements.length) {
            target = null;
            for (; i >= 0; i--) {
                FloatRect rect = (FloatRect) ((BringIntoViewRequest) elements[i]).boundsProvider.invoke();
                if (rect != null) {
                    long packed = rect.getPacked();
                    long current = KeyActions.normalizeOffset(getOffset());
                    int compare;
                    switch (orientation.ordinal()) {
                        case 0: compare = Float.compare(Float.intBitsToFloat((int)(packed & 0xFFFFFFFFL)), Float.intBitsToFloat((int)(current & 0xFFFFFFFFL))); break;
                        case 1: compare = Float.compare(Float.intBitsToFloat((int)(packed >> 32)), Float.intBitsToFloat((int)(current >> 32))); break;
                        default: Exhaustive.unreachable(); return 0f;
                    }
                    // A rectangle whose axis value exceeds the current one stops the walk, and is
                    // taken only if nothing was chosen yet; otherwise each fitting rectangle
                    // overwrites target. E.g. with values 50, 900, 60, 40 from oldest to newest
                    // against 500, the walk takes 40, then 60, stops at 900, and follows 60.
                    if (compare > 0) {
                        if (target == null) {
                            target = rect;
                        }
                        break;
                    }
                    target = rect;
                }
            }
        } else {
            target = null;
        }

        if (target == null) {
            // The anchor rectangle is used only while an animation started by updateOffset is
            // running.
            if (animating) {
                fallback = (FloatRect) this.anchors.get();
            }
            if (fallback == null) return 0f;
            target = fallback;
        }

        long normalized = KeyActions.normalizeOffset(offset);
        switch (orientation.ordinal()) {
            // Ordinal 0 works on top/bottom and the low halves, ordinal 1 on left/right and the
            // high halves. E.g. top 100, bottom 150 and a low limits int of 40 pass 60 and 50 to
            // the easing.
            case 0: return easing.calculate(target.top - (int)(limits & 0xFFFFFFFFL), target.bottom - target.top, Float.intBitsToFloat((int)(normalized & 0xFFFFFFFFL)));
            case 1: return easing.calculate(target.left - (int)(limits >> 32), target.right - target.left, Float.intBitsToFloat((int)(normalized >> 32)));
            default: Exhaustive.unreachable(); return 0f;
        }
    }

    public final long getOffset() {
        long offset = this.offset;
        // -1 is the constructor's unset marker, so readers see zero until updateOffset stores a
        // real value.
        return PackedSize.isEqual(offset, -1L) ? 0L : offset;
    }

    public final void launchAnimation(long target) {
        Easing easing = this.easing;
        // A null easing field falls back to the EasingKeys.DEFAULT composition local read from
        // this node.
        if (easing == null) easing = (Easing) ComposeUtils.readLocal(this, EasingKeys.DEFAULT);
        
        if (this.snapping) Diagnostics.warn("launchAnimation called when previous animation was running");
        
        Easing easingToUse = (this.easing != null) ? this.easing : (Easing) ComposeUtils.readLocal(this, EasingKeys.DEFAULT);
        // The animatable starts at the easing's start value; the job launched on the node's scope
        // receives it together with the target delta.
        Shelf animatable = new Shelf(easingToUse.getStartValue());
        
        ByteIo.launch(getScope(), null, new AnimationJob(this, animatable, easing, target, null), 1);
    }

    // Returns the packed distance along the orientation axis, zero on the other axis
    public final long calculateTargetOffset(FloatRect rect, long offset, long target) {
        // E.g. ordinal 0, rect top 100, bottom 150, target low int 40: the easing gets 60, 50 and
        // the low float of the normalized offset.
        long normalized = KeyActions.normalizeOffset(offset);
        
        switch (orientation.ordinal()) {
            case 0: 
                Easing easing = this.easing; if (easing == null) easing = (Easing) ComposeUtils.readLocal(this, EasingKeys.DEFAULT);
                float res = easing.calculate(rect.top - (int)(target & 0xFFFFFFFFL), rect.bottom - rect.top, Float.intBitsToFloat((int)(normalized & 0xFFFFFFFFL)));
                return ((long)Float.floatToRawIntBits(0f) << 32) | (Float.floatToRawIntBits(res) & 0xFFFFFFFFL);
            case 1:
                Easing easing2 = this.easing; if (easing2 == null) easing2 = (Easing) ComposeUtils.readLocal(this, EasingKeys.DEFAULT);
                float res2 = easing2.calculate(rect.left - (int)(target >> 32), rect.right - rect.left, Float.intBitsToFloat((int)(normalized >> 32)));
                return ((long)Float.floatToRawIntBits(res2) << 32) | (Float.floatToRawIntBits(0f) & 0xFFFFFFFFL);
            default:
                Exhaustive.unreachable();
                return 0L;
        }
    }

    @Override
    public final void updateOffset(long value) {
        // The previous value (zero when unset) is read before the store, so the shrink can be
        // measured against it.
        long normalized = this.getOffset();
        this.offset = value;
        
        int comp;
        switch (this.orientation.ordinal()) {
            case 0:
                // Compares the raw int halves on the axis; only a decrease (comp < 0) can trigger
                // an animation, while growth or no change just records the value.
                comp = Strings.compare((int)(value & 0xFFFFFFFFL), (int)(normalized & 0xFFFFFFFFL));
                break;
            case 1:
                comp = Strings.compare((int)(value >> 32), (int)(normalized >> 32));
                break;
            default:
                Exhaustive.unreachable();
                return;
        }

        if (comp < 0) {
            // The delta is previous minus new on the axis, placed in that axis's half, and zero
            // when reverse is set; e.g. a vertical value dropping from 800 to 500 gives 300 in the
            // low half.
            long velocity = !this.reverse
                    ? this.orientation == Orientation.Vertical ? (int)(normalized & 0xFFFFFFFFL) - (int)(value & 0xFFFFFFFFL) & 0xFFFFFFFFL
                    : (long)((int)(normalized >> 32) - (int)(value >> 32)) << 32 : 0L;

            FloatRect anchor = (FloatRect) this.anchors.get();
            // Launches only when all of these hold: an anchor exists, no snap or animation is
            // running, the anchor was in view at the previous value with no delta (mask 2), and it
            // is out of view at the new value with the shrink delta applied (mask 1).
            if (anchor != null && !this.snapping && !this.animating && AnchoredDraggable.isVisible(this, anchor, normalized, 0L, 2) && !AnchoredDraggable.isVisible(this, anchor, 0L, velocity, 1)) {
                this.animating = true;
                this.launchAnimation(velocity);
            }
        }
    }

    @Override
    public final boolean isAnimating() {
        return false;
    }
}
