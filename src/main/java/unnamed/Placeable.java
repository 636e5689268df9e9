package unnamed;

/**
 * A measured child, ready to be placed. Its measured size may lie outside the constraints it was
 * measured with: width and height are that size brought within them, and apparentOffset (packed
 * ints, x high) is half the difference, so that the child stays centred on the space it takes.
 * Sizes are packed ints, width high.
 */
public abstract class Placeable {
    public int width;
    public int height;
    public long measuredSize;
    public long measurementConstraints = ConstraintUtils.createRange(0, Constraints.INFINITY, 0, Constraints.INFINITY);
    public long apparentOffset;

    public final long measuredSize() {
        return this.measuredSize;
    }

    public final int getMeasuredWidth() {
        return (int) (this.measuredSize >> 32);
    }

    public final int getMeasuredHeight() {
        return (int) this.measuredSize;
    }

    /** Records the measured size and works out width, height and apparentOffset again. */
    public final void setMeasuredSize(long size) {
        if (this.measuredSize != size) {
            this.measuredSize = size;
            recalculate();
        }
    }

    /** Records the constraints of the measurement and works out width, height and apparentOffset again. */
    public final void setMeasurementConstraints(long constraints) {
        if (this.measurementConstraints != constraints) {
            this.measurementConstraints = constraints;
            recalculate();
        }
    }

    private void recalculate() {
        int measuredWidth = getMeasuredWidth();
        int measuredHeight = getMeasuredHeight();
        this.width = ConstraintUtils.constrainWidth(measuredWidth, this.measurementConstraints);
        this.height = ConstraintUtils.constrainHeight(measuredHeight, this.measurementConstraints);
        long x = (this.width - measuredWidth) / 2;
        long y = (this.height - measuredHeight) / 2;
        this.apparentOffset = (x << 32) | (y & 0xffffffffL);
    }

    /**
     * Places the child at position (packed ints, x high, already corrected by apparentOffset)
     * with the z-index; layerBlock, when not null, sets up the graphics layer it draws in.
     */
    public abstract void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock);
}
