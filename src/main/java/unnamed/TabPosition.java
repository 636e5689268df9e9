package unnamed;

/**
 * tv-material's TabPosition: where a tab sits in its TabRow (left edge and width, dp), as the
 * row's indicator gets them.
 */
public final class TabPosition {
    public final float left;
    public final float width;

    public TabPosition(float left, float width) {
        this.left = left;
        this.width = width;
    }

    /** The right edge (dp). */
    public float getRight() {
        return this.left + this.width;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof TabPosition && ((TabPosition) other).left == this.left && ((TabPosition) other).width == this.width;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.left) * 31 + Float.hashCode(this.width);
    }
}
