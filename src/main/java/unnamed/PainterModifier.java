/*
 * Lays out and draws a painter as a layout modifier node. scaleConstraints turns incoming
 * constraints into the ones the child is measured with, scaling the painter's intrinsic size by
 * contentScale when sizeToIntrinsics is on; measure and the four intrinsic methods all go through
 * it. onDraw recomputes the scaled size against the actual draw area, aligns it, draws the painter
 * on a translated canvas and then draws the content. Sizes are packed into a long, with the
 * width's float bits in the high 32 bits and the height's in the low 32.
 */
package unnamed;

import android.graphics.ColorFilter;

public final class PainterModifier extends ModifierNode implements IntrinsicMeasurePolicy, DrawListener {
    public Painter painter;
    public boolean sizeToIntrinsics;
    public Alignment4 alignment;
    public ContentScale contentScale;
    public float alpha;
    public ColorFilter colorFilter;

    // 9205357640488583168L holds NaN in both halves, i.e. the painter has no intrinsic size
    public final boolean needsIntrinsicSize() {
        return this.sizeToIntrinsics && (this.painter.intrinsicSize() != 9205357640488583168L);
    }

    /**
     * Example, with sizeToIntrinsics on, a 200x100 painter and constraints bounded at 400x300 but
     * not fixed: the early return is skipped, 200 and 100 pass the constrain calls unchanged,
     * srcSize is 200x100, and a contentScale factor of 1.5 on both axes gives 300x150, which the
     * final constrain calls keep inside 400x300.
     */
    public final long scaleConstraints(long constraints) {
        boolean hasBoundedSize = Constraints.hasBoundedWidth(constraints) && Constraints.hasBoundedHeight(constraints);
        boolean hasFixedSize = Constraints.hasFixedWidth(constraints) && Constraints.hasFixedHeight(constraints);
        // A fixed size, or a bounded one when no intrinsic size is needed, leaves nothing to
        // scale: the child takes the maxima.
        if ((!needsIntrinsicSize() && hasBoundedSize) || hasFixedSize) {
            return Constraints.copy(constraints, Constraints.getMaxWidth(constraints), 0, Constraints.getMaxHeight(constraints), 0, 10);
        }
        long intrinsicSize = painter.intrinsicSize();
        // An axis the painter leaves unspecified falls back to the constraint's minimum on that
        // axis.
        int intrinsicWidth = isWidthSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize >> 32))) : Constraints.getMinWidth(constraints);
        int intrinsicHeight = isHeightSpecified(intrinsicSize) ? Math.round(Float.intBitsToFloat((int)(intrinsicSize & 0xffffffffL))) : Constraints.getMinHeight(constraints);
        int boundedWidth = ConstraintUtils.constrainWidth(intrinsicWidth, constraints);
        int boundedHeight = ConstraintUtils.constrainHeight(intrinsicHeight, constraints);
        // The ints become floats here so the bounded size can be packed like any other size.
        long widthBits = Float.floatToRawIntBits(boundedWidth);
        long scaledSize = Float.floatToRawIntBits(boundedHeight) & 0xffffffffL | widthBits << 32;
        // Without needsIntrinsicSize the clamped size is used as is; with it, srcSize takes the
        // painter's own value on each specified axis and the clamped value on the others.
        if (needsIntrinsicSize()) {
            float srcWidth = !isWidthSpecified(painter.intrinsicSize()) ? Float.intBitsToFloat((int) (scaledSize >> 32))
                    : Float.intBitsToFloat((int) (painter.intrinsicSize() >> 32));
            float srcHeight = !isHeightSpecified(painter.intrinsicSize()) ? Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))
                    : Float.intBitsToFloat((int) (painter.intrinsicSize() & 0xffffffffL));
            long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
            // A zero width or height yields size 0 in both halves without asking contentScale for
            // a factor.
            if (Float.intBitsToFloat((int) (scaledSize >> 32)) == 0.0f || Float.intBitsToFloat((int) (scaledSize & 0xffffffffL)) == 0.0f) {
                scaledSize = 0L;
            } else {
                scaledSize = PackedSizeKt.timesScale(srcSize, contentScale.computeScaleFactor(srcSize, scaledSize));
            }
        }

        // Rounding and clamping again keep a scaled size that overshoots the constraints inside
        // them.
        int constrainWidth = ConstraintUtils.constrainWidth(Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))), constraints);
        int constrainHeight = ConstraintUtils.constrainHeight(Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))), constraints);
        // The scaled width and height go in the same argument slots as the maxima in the early
        // return.
        return Constraints.copy(constraints, constrainWidth, 0, constrainHeight, 0, 10);
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int width) {
        // Defers to the child when the painter has no size to impose.
        if (!needsIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicHeight(width);
        }
        // Constraints built from the given width are scaled, and their minimum height is compared
        // with the child's, so the reported height is never below the child's own.
        long scaled = scaleConstraints(ConstraintUtils.create(0, width, 0, 0, 13));
        return Math.max(Constraints.getMinHeight(scaled), intrinsicMeasurable.maxIntrinsicHeight(width));
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicHeight(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int width) {
        if (!needsIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicHeight(width);
        }
        long scaled = scaleConstraints(ConstraintUtils.create(0, width, 0, 0, 13));
        return Math.max(Constraints.getMinHeight(scaled), intrinsicMeasurable.minIntrinsicHeight(width));
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int maxIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int height) {
        if (!needsIntrinsicSize()) {
            return intrinsicMeasurable.maxIntrinsicWidth(height);
        }
        // Same as the height methods with the axes swapped: constraints come from the given height
        // and the minimum width is compared.
        long scaled = scaleConstraints(ConstraintUtils.create(0, 0, 0, height, 7));
        return Math.max(Constraints.getMinWidth(scaled), intrinsicMeasurable.maxIntrinsicWidth(height));
    }

    @Override // unnamed.IntrinsicMeasurePolicy
    public final int minIntrinsicWidth(IntrinsicScope intrinsicMeasureScope, MeasurableNode intrinsicMeasurable, int height) {
        if (!needsIntrinsicSize()) {
            return intrinsicMeasurable.minIntrinsicWidth(height);
        }
        long scaled = scaleConstraints(ConstraintUtils.create(0, 0, 0, height, 7));
        return Math.max(Constraints.getMinWidth(scaled), intrinsicMeasurable.minIntrinsicWidth(height));
    }

    @Override
    public final CacheSource measure(LayoutScope layoutScope, MeasurableNode intrinsicMeasurable, long constraints) {
        // The child is measured with the scaled constraints, and the layout takes the child's
        // measured size unchanged.
        Placeable measure = intrinsicMeasurable.measure(scaleConstraints(constraints));
        return layoutScope.layout(measure.width, measure.height, EmptyMap.INSTANCE, new PlaceableBlock(measure, (byte) 8));
    }

    // Specified and finite: not the unspecified marker, exponent bits below those of infinity
    public static boolean isHeightSpecified(long size) {
        return !PackedSizes.areEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size & 0xffffffffL))) & 0x7FFFFFFF) < 2139095040;
    }

    /**
     * Same test as isHeightSpecified, applied to the high 32 bits, where the width sits.
     */
    public static boolean isWidthSpecified(long size) {
        return !PackedSizes.areEqual(size, 9205357640488583168L) && (Float.floatToRawIntBits(Float.intBitsToFloat((int) (size >> 32))) & 0x7FFFFFFF) < 2139095040;
    }

    @Override // unnamed.DrawListener
    public final void onDraw(oq1 contentDrawScope) {
        DrawContext drawContext = contentDrawScope.drawContext;
        long intrinsicSize = painter.intrinsicSize();
        // Each axis the painter leaves unspecified takes the draw area's value, so a painter with
        // no intrinsic size fills the area before scaling.
        float srcWidth = isWidthSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize >> 32)) : Float.intBitsToFloat((int) (drawContext.getSize() >> 32));
        float srcHeight = isHeightSpecified(intrinsicSize) ? Float.intBitsToFloat((int) (intrinsicSize & 0xffffffffL)) : Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL));
        long srcSize = (long) Float.floatToRawIntBits(srcWidth) << 32 | Float.floatToRawIntBits(srcHeight) & 0xffffffffL;
        // A draw area of zero width or height gives a zero size and skips contentScale.
        long scaledSize = Float.intBitsToFloat((int) (drawContext.getSize() >> 32)) == 0.0f || Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL)) == 0.0f ? 0L : PackedSizeKt.timesScale(srcSize, contentScale.computeScaleFactor(srcSize, drawContext.getSize()));
        // Both sizes are rounded to whole pixels before alignment; for example, a 300x150 painter
        // in a 300x300 area, with the alignment returning 0 and 75, is drawn 75 pixels down.
        long offset = alignment.align(
                (long) Math.round(Float.intBitsToFloat((int) (scaledSize >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int) (scaledSize & 0xffffffffL))) & 0xffffffffL,
                (long) Math.round(Float.intBitsToFloat((int) (drawContext.getSize() >> 32))) << 32
                        | Math.round(Float.intBitsToFloat((int) (drawContext.getSize() & 0xffffffffL))) & 0xffffffffL,
                contentDrawScope.getLayoutDirection());
        float dx = (int) (offset >> 32);
        float dy = (int) (offset & 0xffffffffL);

        // The finally block undoes the translation even if the painter throws, so later drawing on
        // the same canvas is not shifted.
        drawContext.getCanvas().translate(dx, dy);
        try {
            painter.draw(contentDrawScope, scaledSize, alpha, colorFilter);
        } finally {
            drawContext.getCanvas().translate(-dx, -dy);
        }
        // Content is drawn after the translation is undone, so it sits at the node's origin, on
        // top of the painter.
        contentDrawScope.drawContent();
    }

    @Override
    public final boolean getShouldAutoInvalidate() {
        return false;
    }

    @Override
    public final String toString() {
        Painter painter = this.painter;
        boolean sizeToIntrinsics = this.sizeToIntrinsics;
        Alignment4 alignment = this.alignment;
        float alpha = this.alpha;
        ColorFilter colorFilter = this.colorFilter;
        StringBuilder sb = new StringBuilder();
        sb.append("PainterModifier(painter=");
        sb.append(painter);
        sb.append(", sizeToIntrinsics=");
        sb.append(sizeToIntrinsics);
        sb.append(", alignment=");
        sb.append(alignment);
        sb.append(", alpha=");
        sb.append(alpha);
        sb.append(", colorFilter=");
        sb.append(colorFilter);
        sb.append(")");
        return sb.toString();
    }
}
