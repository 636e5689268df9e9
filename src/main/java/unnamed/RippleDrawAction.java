/*
 * Draw and modifier callback whose invoke behaves according to kind, which is set by the
 * constructor used. Kind 0 applies a ClickRipple built from a Callback to a NodeState. Kind 1
 * draws a ThumbRating icon or three dots into a ContentDrawer. Kind 2 draws two chevrons plus a
 * text layout. Every drawing branch saves the path state before drawing and restores it in a
 * finally block, so transforms do not leak out even if drawing throws. The long duration is handed
 * to the draw calls; in the text branch the value 16 is treated specially.
 */
package unnamed;

import java.util.Iterator;

public final class RippleDrawAction implements EventEmitter {
    /**
     * Fixed per constructor at 0, 1 or 2. Kind 2 is served by the switch's default branch.
     */
    public final byte kind;
    public final Object target;
    public final long duration;
    public final boolean active;

    public RippleDrawAction(final long duration, final Callback target, final boolean active) {
        this.kind = 0;
        this.duration = duration;
        this.target = target;
        this.active = active;
    }

    public RippleDrawAction(final ThumbRating target, final long duration, final boolean active) {
        this.kind = 1;
        this.target = target;
        this.duration = duration;
        this.active = active;
    }

    public RippleDrawAction(final boolean active, final long duration, final TextSegmentProvider target) {
        this.kind = 2;
        this.active = active;
        this.duration = duration;
        this.target = target;
    }

    @Override
    public final Object invoke(final Object o) {
        switch (this.kind) {
            default: {
                final TextSegmentProvider textSegmentProvider = (TextSegmentProvider)this.target;
                final ContentDrawer scope = (ContentDrawer)o;
                // Width is the high 32 bits of the packed size. All chevron geometry scales with
                // it.
                final float intBitsToFloat = Float.intBitsToFloat((int)(scope.getSize() >> 32));
                // For width 100 this gives a half-height of 14 and a vertical centre of 32, with a
                // stroke width of 8.5 below.
                final float value = intBitsToFloat * 0.14f;
                final float n = intBitsToFloat * 0.32f;
                float n2;
                // Flips the chevron direction: true points them one way, false the other.
                if (this.active) {
                    n2 = 1.0f;
                }
                else {
                    n2 = -1.0f;
                }
                final StrokeStyle strokeStyle = new StrokeStyle(intBitsToFloat * 0.085f, 0.0f, 1, 1, 18);
                final float[] elements = { -0.13f, 0.13f };
                // Width 100, active: the first chevron has center 37, offset 14, tip 44 and back
                // 30, giving path (30,18) to (44,32) to (30,46). The second has center 63, tip 70
                // and back 56.
                for (int i = 0; i < 2; ++i) {
                    final float center = elements[i] * intBitsToFloat + intBitsToFloat / 2.0f;
                    final float offset = n2 * value;
                    final float tip = offset * 0.5f + center;
                    final PathBuilder path = PathFactory.create();
                    final float back = tip - offset;
                    path.moveTo(back, n - value);
                    path.lineTo(tip, n);
                    path.lineTo(back, n + value);
                    ContentDrawer.drawLayer(scope, path, this.duration, 0.0f, strokeStyle, 52);
                }
                final long packedSize = textSegmentProvider.packedSize;
                final TextLayout layout = textSegmentProvider.layout;
                final LayoutSegment segment = textSegmentProvider.segment;
                // The x offset centres the text horizontally using the text width from the high
                // bits of packedSize. The y offset is derived from the width, not the height. For
                // width 100 and text 40 by 20, x = 30 and y = 64.5.
                final long floatToRawIntBits = Float.floatToRawIntBits(intBitsToFloat / 2.0f - (int)(packedSize >> 32) / 2.0f);
                // Pack the x and y offsets into one long.
                final long n5 = Float.floatToRawIntBits(intBitsToFloat * 0.745f - (int)(packedSize & 0xFFFFFFFFL) / 2.0f) & 0xFFFFFFFFL | floatToRawIntBits << 32;
                final SpanStyleSpec spanStyle = segment.style.spec;
                final PaintStyle paintStyle = spanStyle.paintStyle;
                final ShadowStyle shadowStyle = spanStyle.shadowStyle;
                final TextMetrics textMetrics = spanStyle.textMetrics;
                final PathResult path2 = scope.getPath();
                // The state is saved before begin, so the finally block returns the canvas to it
                // and the translate and clip affect only this text draw.
                final long savedState = path2.getSavedState();
                path2.getDrawScope().begin();
                try {
                    final Canvas2D canvas2D = (Canvas2D)path2.canvas;
                    canvas2D.translate(Float.intBitsToFloat((int)(n5 >> 32)), Float.intBitsToFloat((int)(n5 & 0xFFFFFFFFL)));
                    // Clips to the text size only when there is a highlight and clipMode is not 3.
                    if (textSegmentProvider.hasHighlight() && segment.clipMode != 3) {
                        final long packedSize2 = textSegmentProvider.packedSize;
                        Canvas2D.applyClip(canvas2D, (int)(packedSize2 >> 32), (int)(packedSize2 & 0xFFFFFFFFL), 16);
                    }
                    final SegmentInfo b = segment.style;
                    final GradientLayer brush = b.spec.foreground.getBrush();
                    final float float1 = Float.NaN;
                    // The brush path is taken only when duration is 16. Since float1 is NaN, alpha
                    // always comes from the foreground.
                    if (brush != null && this.duration == 16L) {
                        float alpha;
                        if (Float.isNaN(Float.NaN)) {
                            alpha = b.spec.foreground.getAlpha();
                        }
                        else {
                            alpha = float1;
                        }
                        ComposeUtil.drawWithShadow(layout, scope.getPath().getDrawScope(), brush, alpha, paintStyle, shadowStyle, textMetrics);
                    }
                    else {
                        // Without that brush path, duration itself is passed as the draw's colour
                        // argument, except that 16 is replaced by the segment's own colour.
                        final long duration = this.duration;
                        long b2;
                        if (duration != 16L) {
                            b2 = duration;
                        }
                        else {
                            b2 = b.getColor();
                        }
                        layout.draw(scope.getPath().getDrawScope(), ColorResolver.resolveOrDefault(Float.NaN, b2), paintStyle, shadowStyle, textMetrics);
                    }
                }
                finally {
                    Utils.resetAndSeek(path2, savedState);
                }
                return Unit.INSTANCE;
            }
            case 1: {
                final ThumbRating thumbRating = (ThumbRating)this.target;
                final ContentDrawer scope2 = (ContentDrawer)o;
                // Ordinal 3 and ordinal 2 have their own branches. Every other value draws a thumb
                // icon.
                switch (thumbRating.ordinal()) {
                    default: {
                        // Scales by width / 24. For width 48 the factor is 2.
                        final float n7 = Float.intBitsToFloat((int)(scope2.getSize() >> 32)) / 24.0f;
                        float n8;
                        // Rotation is 180 only for ThumbDown and 0 otherwise, so one thumb path
                        // serves both.
                        if (thumbRating == ThumbRating.ThumbDown) {
                            n8 = 180.0f;
                        }
                        else {
                            n8 = 0.0f;
                        }
                        final long time = scope2.getTimeMs();
                        final PathResult path3 = scope2.getPath();
                        final long savedState2 = path3.getSavedState();
                        path3.getDrawScope().begin();
                        // Nested saves: rotation sits in the outer block and scaling in the inner
                        // one. Each finally undoes its own level, inner first.
                        try {
                            ((Canvas2D)path3.canvas).rotate(n8, time);
                            final PathResult path4 = scope2.getPath();
                            final long savedState3 = path4.getSavedState();
                            path4.getDrawScope().begin();
                            try {
                                ((Canvas2D)path4.canvas).scale(n7, n7, 0L);
                                // The active flag chooses between the two thumb paths, each
                                // obtained through getValue.
                                if (this.active) {
                                    ContentDrawer.drawLayer(scope2, (PathBuilder)MovieDetailComposables.activeThumbPath.getValue(), this.duration, 0.0f, null, 60);
                                }
                                else {
                                    ContentDrawer.drawLayer(scope2, (PathBuilder)MovieDetailComposables.inactiveThumbPath.getValue(), this.duration, 0.0f, null, 60);
                                }
                            }
                            finally {
                                path4.getDrawScope().end();
                                path4.restoreTo(savedState3);
                            }
                        }
                        finally {
                            Utils.resetAndSeek(path3, savedState2);
                        }
                        return Unit.INSTANCE;
                    }
                    case 3: {
                        // Same width / 24 scaling as the thumb branch, without rotation, using a
                        // separate pair of paths.
                        final float n9 = Float.intBitsToFloat((int)(scope2.getSize() >> 32)) / 24.0f;
                        final PathResult path5 = scope2.getPath();
                        final long savedState4 = path5.getSavedState();
                        path5.getDrawScope().begin();
                        try {
                            ((Canvas2D)path5.canvas).scale(n9, n9, 0L);
                            if (this.active) {
                                ContentDrawer.drawLayer(scope2, (PathBuilder)MovieDetailComposables.activePath.getValue(), this.duration, 0.0f, null, 60);
                            }
                            else {
                                ContentDrawer.drawLayer(scope2, (PathBuilder)MovieDetailComposables.inactivePath.getValue(), this.duration, 0.0f, null, 60);
                            }
                        }
                        finally {
                            Utils.resetAndSeek(path5, savedState4);
                        }
                        return Unit.INSTANCE;
                    }
                    case 2: {
                        // Nine percent of the width is passed as the size argument for each of the
                        // three dots.
                        final float value5 = Float.intBitsToFloat((int)(scope2.getSize() >> 32)) * 0.09f;
                        final Iterator iterator = AndroidUtils.listOf(new Float[] { 0.2f, 0.5f, 0.8f }).iterator();
                        while (iterator.hasNext()) {
                            final float value6 = ((Number)iterator.next()).floatValue();
                            // The dots sit at 20%, 50% and 80% of the width, vertically centred.
                            // For a 100 by 40 size they are at (20,20), (50,20) and (80,20).
                            final float x = Float.intBitsToFloat((int)(scope2.getSize() >> 32)) * value6;
                            final float y = Float.intBitsToFloat((int)(scope2.getSize() & 0xFFFFFFFFL)) / 2.0f;
                            // x goes into the high 32 bits and y into the low 32 bits, matching
                            // how getSize is unpacked.
                            ContentDrawer.drawLayerStyled(scope2, this.duration, value5, (long)Float.floatToRawIntBits(x) << 32 | Float.floatToRawIntBits(y) & 0xFFFFFFFFL, 0.0f, null, 120);
                        }
                        return Unit.INSTANCE;
                    }
                }
            }
            case 0: {
                final Callback callback = (Callback)this.target;
                final NodeState scope3 = (NodeState)o;
                // Half the width is the value passed to ClipModifiers.create. This branch returns
                // whatever apply returns, not Unit.
                return scope3.apply(new ClickRipple(callback, this.active, ClipModifiers.create(scope3, Float.intBitsToFloat((int)(scope3.drawParams.getSize() >> 32)) / 2.0f), new bq(5, this.duration)));
            }
        }
    }
}
