package unnamed;

/** R8 name of Compose's DpCornerSize: a corner of a fixed size in dp ({@link FixedCornerSize}). */
public final class cm0 implements CornerSizeSpec {
    private final FixedCornerSize size;

    public cm0(float dp) {
        this.size = new FixedCornerSize(dp);
    }

    @Override
    public float toPx(long shapeSize, DensityScale density) {
        return this.size.toPx(shapeSize, density);
    }
}
