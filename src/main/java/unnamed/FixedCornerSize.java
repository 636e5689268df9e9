/*
 * Corner size given as a fixed dp value. Its pixel size depends only on density and not on the
 * shape's size, and equality and hashing follow that value.
 */
package unnamed;

public final class FixedCornerSize implements CornerSizeSpec {
    public final float size;

    public FixedCornerSize(float size) {
        this.size = size;
    }

    @Override
    public final float toPx(long shapeSize, DensityScale density) {
        // shapeSize is not consulted, so every shape at the same density gets the same corner
        // size.
        return density.toPx(this.size);
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof FixedCornerSize) || !DpUtils.equal(this.size, ((FixedCornerSize) other).size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
