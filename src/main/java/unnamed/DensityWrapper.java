/*
 * Acts as a layout scope by forwarding every density and unit conversion to the wrapped Density,
 * while reporting a layout direction fixed at construction. Only layout has logic of its own: it
 * turns negative sizes into zero, rejects any size that needs more than 24 bits, and packages
 * width, height, map and the first block into a LayoutResult.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

/* Delegates density conversions and reports a fixed layout direction. */
public final class DensityWrapper implements LayoutScope, Density {
    /**
     * Target of every conversion, font scale and density query; this class adds no scaling of its
     * own.
     */
    public final Density density;
    /**
     * Returned unchanged by getLayoutDirection and never passed to the wrapped density.
     */
    public final LayoutDirection layoutDirection;

    public DensityWrapper(Density density, LayoutDirection layoutDirection) {
        super();
        this.density = density;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final float toPx(float f) {
        return density.toPx(f);
    }

    @Override
    public final float toDp(int i) {
        return density.toDp(i);
    }

    @Override
    public final float toDp(float f) {
        return density.toDp(f);
    }

    @Override
    public final float toSp(long j) {
        return density.toSp(j);
    }

    @Override
    public final CacheSource layout(int width, int height, Map map, Function1 block, Function1 otherBlock) {
        // Clamping happens before the range check, so a width of -5 becomes a 0-wide result rather
        // than an exception.
        if (width < 0) {
            width = 0;
        }
        if (height < 0) {
            height = 0;
        }
        // Each dimension has to fit into 24 bits.
        if ((width & ~0xffffff) != 0 || (~0xffffff & height) != 0) {
            // The mask keeps only bits above the low 24, so 16777215 passes while 16777216 sets
            // bit 24 and lands here.
            throw new IllegalArgumentException("Size(" + width + " x " + height + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        // Only the first function argument goes into the result.
        return new LayoutResult(width, height, map, block);
    }

    @Override
    public final int roundToPx(float f) {
        return density.roundToPx(f);
    }

    @Override
    public final float getFontScale() {
        return density.getFontScale();
    }

    @Override
    public final long toDpSize(long j) {
        return density.toDpSize(j);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return layoutDirection;
    }

    @Override
    public final float toDpFromSize(long j) {
        return density.toDpFromSize(j);
    }

    @Override
    public final float getDensity() {
        return density.getDensity();
    }

    @Override
    public final boolean isFontScaleNonLinear() {
        return density.isFontScaleNonLinear();
    }

    @Override
    public final long toTextUnit(float f) {
        return density.toTextUnit(f);
    }

    @Override
    public final long toDpSizeFromPx(float f) {
        return density.toDpSizeFromPx(f);
    }

    @Override
    public final long toPxFromSize(long j) {
        return density.toPxFromSize(j);
    }
}
