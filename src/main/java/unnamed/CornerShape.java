/*
 * Builds the outline of a rounded rectangle for a packed size, layout direction and density. Each
 * corner spec is turned into pixels first. Then the two start corners, and separately the two end
 * corners, are scaled down together when their sum exceeds the smaller side. All-zero corners give
 * a plain rectangle, and anything else maps start and end onto left and right by direction.
 */
package unnamed;

import android.graphics.RectF;

/**
 * A rectangle with rounded corners (Compose's RoundedCornerShape): one corner size per corner,
 * start and end swapping in right-to-left layouts. Corners that together exceed a side are scaled
 * down so that they fit.
 */
public final class CornerShape implements ClipShape {
    /**
     * The four corner specs are kept in logical start/end terms; only createOutline turns them
     * into left and right.
     */
    public final CornerSizeSpec topStart;
    public final CornerSizeSpec topEnd;
    public final CornerSizeSpec bottomEnd;
    public final CornerSizeSpec bottomStart;

    public CornerShape(CornerSizeSpec topStart, CornerSizeSpec topEnd, CornerSizeSpec bottomEnd, CornerSizeSpec bottomStart) {
        this.topStart = topStart;
        this.topEnd = topEnd;
        this.bottomEnd = bottomEnd;
        this.bottomStart = bottomStart;
    }

    @Override
    public final ShapeOutline createOutline(long size, LayoutDirection layoutDirection, Density density) {
        float width = PackedSizes.width(size);
        float height = PackedSizes.height(size);
        float topStartPx = this.topStart.toPx(size, density);
        float topEndPx = this.topEnd.toPx(size, density);
        float bottomEndPx = this.bottomEnd.toPx(size, density);
        float bottomStartPx = this.bottomStart.toPx(size, density);
        float minDimension = Math.min(width, height);
        float sum = topStartPx + bottomStartPx;
        // For example, on 100 by 40 with both start corners at 30 px, the sum is 60 against 40, so
        // the scale is 40/60 and each becomes 20 px.
        if (sum > minDimension) {
            float scale = minDimension / sum;
            topStartPx *= scale;
            bottomStartPx *= scale;
        }
        sum = topEndPx + bottomEndPx;
        if (sum > minDimension) {
            float scale = minDimension / sum;
            topEndPx *= scale;
            bottomEndPx *= scale;
        }
        // With no rounding at all, the radii argument is null instead of an array of zeros.
        if (topStartPx + topEndPx + bottomEndPx + bottomStartPx == 0.0f) {
            return new ShapeOutline(new RectF(0.0f, 0.0f, width, height), null);
        }
        boolean ltr = layoutDirection == LayoutDirection.Ltr;
        float topLeft = ltr ? topStartPx : topEndPx;
        float topRight = ltr ? topEndPx : topStartPx;
        float bottomRight = ltr ? bottomEndPx : bottomStartPx;
        float bottomLeft = ltr ? bottomStartPx : bottomEndPx;
        // Each corner's radius appears twice, in the order top left, top right, bottom right,
        // bottom left.
        return new ShapeOutline(new RectF(0.0f, 0.0f, width, height), new float[]{topLeft, topLeft, topRight, topRight, bottomRight, bottomRight, bottomLeft, bottomLeft});
    }

    @Override
    public final boolean equals(Object other) {
        if (!(other instanceof CornerShape)) {
            return false;
        }
        CornerShape that = (CornerShape) other;
        return this.topStart.equals(that.topStart) && this.topEnd.equals(that.topEnd) && this.bottomEnd.equals(that.bottomEnd) && this.bottomStart.equals(that.bottomStart);
    }

    @Override
    public final int hashCode() {
        // Combines the same four specs, in the same order, that equals compares, so equal shapes
        // hash alike.
        return ((this.topStart.hashCode() * 31 + this.topEnd.hashCode()) * 31 + this.bottomEnd.hashCode()) * 31 + this.bottomStart.hashCode();
    }

    @Override
    public final String toString() {
        return "RoundedCornerShape(topStart = " + this.topStart + ", topEnd = " + this.topEnd + ", bottomEnd = " + this.bottomEnd + ", bottomStart = " + this.bottomStart + ")";
    }
}
