package unnamed;

/**
 * The plain arrangements of rows and columns: children packed at the start (top), at the end
 * (bottom) or in the center, with no gap.
 */
public final class Arrangements implements LinearArrangement {
    /** Start of a row (from the layout direction's start), top of a column. */
    public static final Arrangements START = new Arrangements(0.0F);
    public static final Arrangements CENTER = new Arrangements(0.5F);
    /** End of a row, bottom of a column. */
    public static final Arrangements END = new Arrangements(1.0F);
    /** Arrangement.Top: a column's children packed at the top (the same as START). */
    public static final Arrangements TOP = START;

    /** Where the free space goes: 0 all after the children, 1 all before them. */
    public final float bias;

    private Arrangements(float bias) {
        this.bias = bias;
    }

    @Override
    public void arrange(PixelDensity density, int totalSize, int[] sizes, LayoutDirection layoutDirection, int[] outPositions) {
        if (layoutDirection == LayoutDirection.Rtl) {
            int[] reversed = new int[sizes.length];
            int used = 0;
            for (int size : sizes) {
                used += size;
            }
            int x = totalSize - Math.round((totalSize - used) * this.bias);
            for (int i = 0; i < sizes.length; i++) {
                x -= sizes[i];
                reversed[i] = x;
            }
            System.arraycopy(reversed, 0, outPositions, 0, sizes.length);
        } else {
            arrangeLtr(density, totalSize, sizes, outPositions);
        }
    }

    @Override
    public void arrangeLtr(PixelDensity density, int totalSize, int[] sizes, int[] outPositions) {
        int used = 0;
        for (int size : sizes) {
            used += size;
        }
        int x = Math.round((totalSize - used) * this.bias);
        for (int i = 0; i < sizes.length; i++) {
            outPositions[i] = x;
            x += sizes[i];
        }
    }

    @Override
    public String toString() {
        return this.bias == 0.0F ? "Arrangement#Start" : (this.bias == 1.0F ? "Arrangement#End" : "Arrangement#Center");
    }
}
