package unnamed;

/**
 * Shrunk static helpers of Compose UI (R8 facade). K: a size times a scale factor (both packed as
 * two floats, x/width in the high 32 bits), i.e. Size.times(ScaleFactor).
 */
public final class cn1 {
    private cn1() {
    }

    public static long K(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >> 32)) * Float.intBitsToFloat((int) (scaleFactor >> 32));
        float height = Float.intBitsToFloat((int) (size & 4294967295L)) * Float.intBitsToFloat((int) (scaleFactor & 4294967295L));
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 4294967295L;
    }
}
