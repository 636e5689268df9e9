package unnamed;

/**
 * The size resolver of an async image that takes its size from the layout (Coil's
 * ConstraintsSizeResolver): the image node hands it the constraints it is measured with; the
 * size is their maxima in pixels, an unbounded axis giving 0 (that axis keeps the image's own
 * size). Before any constraints arrive the size is 0 by 0, i.e. the original size.
 */
public final class ConstraintsObserver implements SizeResolver {
    private volatile long constraints = ConstraintUtils.createRange(0, Constraints.INFINITY, 0, Constraints.INFINITY);

    public final void setConstraints(long constraints) {
        this.constraints = constraints;
    }

    @Override
    public final long size() {
        long current = this.constraints;
        int width = Constraints.hasBoundedWidth(current) ? Constraints.getMaxWidth(current) : 0;
        int height = Constraints.hasBoundedHeight(current) ? Constraints.getMaxHeight(current) : 0;
        return SizeResolver.pack(width, height);
    }
}
