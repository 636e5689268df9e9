package unnamed;

/**
 * A measurable that answers measure() with an intrinsic size of the wrapped measurable (kind 2,
 * Compose's DefaultIntrinsicMeasurable): the asked side is the intrinsic size for the other side's
 * maximum, the other side is that maximum (or unbounded). Its placeable places nothing.
 */
public final class IntrinsicRequest implements MeasurableNode {
    public final IntrinsicMeasurable measurable;
    public final IntrinsicMode mode;
    public final IntrinsicDimension dimension;
    public final byte kind;

    public IntrinsicRequest(IntrinsicMeasurable measurable, IntrinsicMode mode, IntrinsicDimension dimension, byte kind) {
        this.measurable = measurable;
        this.mode = mode;
        this.dimension = dimension;
        this.kind = kind;
    }

    @Override
    public final Object getParentData() {
        return this.measurable.getParentData();
    }

    @Override
    public final int minIntrinsicWidth(int height) {
        return this.measurable.minIntrinsicWidth(height);
    }

    @Override
    public final int maxIntrinsicWidth(int height) {
        return this.measurable.maxIntrinsicWidth(height);
    }

    @Override
    public final int minIntrinsicHeight(int width) {
        return this.measurable.minIntrinsicHeight(width);
    }

    @Override
    public final int maxIntrinsicHeight(int width) {
        return this.measurable.maxIntrinsicHeight(width);
    }

    @Override
    public final Placeable measure(long constraints) {
        int width;
        int height;
        if (this.dimension == IntrinsicDimension.Width) {
            int maxHeight = Constraints.getMaxHeight(constraints);
            width = this.mode == IntrinsicMode.Max ? this.measurable.maxIntrinsicWidth(maxHeight) : this.measurable.minIntrinsicWidth(maxHeight);
            height = maxHeight;
        } else {
            int maxWidth = Constraints.getMaxWidth(constraints);
            height = this.mode == IntrinsicMode.Max ? this.measurable.maxIntrinsicHeight(maxWidth) : this.measurable.minIntrinsicHeight(maxWidth);
            width = maxWidth;
        }
        return new FixedSize(width, height);
    }

    /** A placeable of a fixed size that is never placed anywhere. */
    static final class FixedSize extends Placeable {
        FixedSize(int width, int height) {
            setMeasuredSize((((long) width) << 32) | (height & 0xffffffffL));
        }

        @Override
        public final void placeAt(long position, float zIndex, kotlin.jvm.functions.Function1 layerBlock) {
        }
    }
}
