package unnamed;

/** Packed Offset helpers (x in the high, y in the low 32 bits, as float bits). */
public final class PointMath {
    private PointMath() {
    }

    /** Offset.copy(y = y): mask bit 0 keeps the x of packed (the Kotlin default). */
    public static long copyWithY(float y, int mask, long packed) {
        long x = packed >>> 32;
        return (x << 32) | (Float.floatToRawIntBits(y) & 0xffffffffL);
    }
}
