package unnamed;

/** Size arithmetic on packed sizes (width high, height low, float bits). */
public final class PackedSizeKt {
    private PackedSizeKt() {
    }

    /** Size * ScaleFactor: each side times its factor (a packed ScaleFactor, x high, y low). */
    public static long timesScale(long size, long scaleFactor) {
        float width = Float.intBitsToFloat((int) (size >>> 32)) * Float.intBitsToFloat((int) (scaleFactor >>> 32));
        float height = Float.intBitsToFloat((int) size) * Float.intBitsToFloat((int) scaleFactor);
        return (long) Float.floatToRawIntBits(width) << 32 | Float.floatToRawIntBits(height) & 0xffffffffL;
    }
}
