package unnamed;

/**
 * Shrunk static helper of Compose UI: Size.roundToIntSize, a float size (packed floats, width
 * high) rounded to an integer size (packed ints, width high).
 */
public final class StaticShapeNode3 {
    private StaticShapeNode3() {
    }

    public static long roundToIntSize(long size) {
        int width = Math.round(Float.intBitsToFloat((int) (size >> 32)));
        int height = Math.round(Float.intBitsToFloat((int) (size & 4294967295L)));
        return (long) width << 32 | height & 4294967295L;
    }
}
