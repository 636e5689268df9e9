/*
 * Places content of one size inside a larger space by linear interpolation between the start edge
 * and the end edge, with the result packed as x in the high 32 bits and y in the low 32. The named
 * constants cover the nine corner, edge and centre combinations, plus single-axis Horizontal and
 * Vertical forms. Only the horizontal axis depends on layout direction.
 */
package unnamed;

/**
 * An alignment by bias (Compose's BiasAlignment): -1 puts the content at the start (top), 0 in
 * the middle, 1 at the end (bottom); the horizontal bias is mirrored in right-to-left layouts.
 * Horizontal and Vertical align along one axis only.
 */
public final class BiasAlignment implements Alignment4 {
    /**
     * Biases are given as (horizontal, vertical), so TOP_START is (-1, -1) and BOTTOM_END is (1,
     * 1).
     */
    public static final BiasAlignment TOP_START = new BiasAlignment(-1.0f, -1.0f);
    public static final BiasAlignment TOP_CENTER = new BiasAlignment(0.0f, -1.0f);
    public static final BiasAlignment TOP_END = new BiasAlignment(1.0f, -1.0f);
    public static final BiasAlignment CENTER_START = new BiasAlignment(-1.0f, 0.0f);
    public static final BiasAlignment CENTER = new BiasAlignment(0.0f, 0.0f);
    public static final BiasAlignment CENTER_END = new BiasAlignment(1.0f, 0.0f);
    public static final BiasAlignment BOTTOM_START = new BiasAlignment(-1.0f, 1.0f);
    public static final BiasAlignment BOTTOM_CENTER = new BiasAlignment(0.0f, 1.0f);
    public static final BiasAlignment BOTTOM_END = new BiasAlignment(1.0f, 1.0f);
    public static final Vertical TOP = new Vertical(-1.0f);
    public static final Vertical CENTER_VERTICALLY = new Vertical(0.0f);
    public static final Vertical BOTTOM = new Vertical(1.0f);
    public static final Horizontal START = new Horizontal(-1.0f);
    public static final Horizontal CENTER_HORIZONTALLY = new Horizontal(0.0f);
    public static final Horizontal END = new Horizontal(1.0f);

    public final float horizontalBias;
    public final float verticalBias;

    public BiasAlignment(float horizontalBias, float verticalBias) {
        this.horizontalBias = horizontalBias;
        this.verticalBias = verticalBias;
    }

    @Override
    public final long align(long size, long space, LayoutDirection layoutDirection) {
        // Half the free space, with widths in the high 32 bits and heights in the low 32; this is
        // negative when the content is larger than the space.
        float centerX = ((int) (space >> 32) - (int) (size >> 32)) / 2.0f;
        float centerY = ((int) space - (int) size) / 2.0f;
        // In right-to-left layouts the sign of the horizontal bias flips, so "start" lands on the
        // right.
        float bias = layoutDirection == LayoutDirection.Ltr ? this.horizontalBias : -this.horizontalBias;
        // Example: content 20 wide in a space 100 wide gives centerX 40. A bias of -1 gives x = 0,
        // a bias of 0 gives 40, and a bias of 1 gives 80. START (-1) in a right-to-left layout
        // also gives 80.
        int x = Math.round(centerX * (1.0f + bias));
        int y = Math.round(centerY * (1.0f + this.verticalBias));
        // y is masked to 32 bits so a negative y does not fill the high x bits with ones.
        return (((long) x) << 32) | (y & 0xffffffffL);
    }

    @Override
    public final boolean equals(Object other) {
        // Float.compare treats NaN as equal to itself and 0.0 as unequal to -0.0, unlike ==.
        return other instanceof BiasAlignment && Float.compare(((BiasAlignment) other).horizontalBias, this.horizontalBias) == 0
                && Float.compare(((BiasAlignment) other).verticalBias, this.verticalBias) == 0;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.horizontalBias) * 31 + Float.hashCode(this.verticalBias);
    }

    @Override
    public final String toString() {
        return "BiasAlignment(horizontalBias=" + this.horizontalBias + ", verticalBias=" + this.verticalBias + ")";
    }

    /** Aligns along the width: the x of content of the size in the space. */
    public static final class Horizontal {
        public final float bias;

        public Horizontal(float bias) {
            this.bias = bias;
        }

        /**
         * Same interpolation as the two-axis align, for the x axis only.
         */
        public final int align(int size, int space, LayoutDirection layoutDirection) {
            float center = (space - size) / 2.0f;
            float resolved = layoutDirection == LayoutDirection.Ltr ? this.bias : -this.bias;
            return Math.round(center * (1.0f + resolved));
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Horizontal && Float.compare(((Horizontal) other).bias, this.bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }
    }

    /** Aligns along the height: the y of content of the size in the space. */
    public static final class Vertical {
        public final float bias;

        public Vertical(float bias) {
            this.bias = bias;
        }

        /**
         * Uses no layout direction, since the vertical axis is never mirrored.
         */
        public final int align(int size, int space) {
            float center = (space - size) / 2.0f;
            return Math.round(center * (1.0f + this.bias));
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Vertical && Float.compare(((Vertical) other).bias, this.bias) == 0;
        }

        @Override
        public final int hashCode() {
            return Float.hashCode(this.bias);
        }
    }
}
