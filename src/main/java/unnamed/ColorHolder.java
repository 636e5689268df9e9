package unnamed;

/**
 * One tint of a backdrop-blur style (the {@link Registry}'s tints, set by QualityRank kind 4): a
 * packed colour drawn over the blurred backdrop.
 */
public final class ColorHolder {
    public final long color;

    public ColorHolder(long color) {
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof ColorHolder && this.color == ((ColorHolder) other).color;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(this.color);
    }
}
