package unnamed;

/**
 * Shrunk Dp helpers (R8 facade): b = Dp.equals-impl0, two dp values equal as floats (NaN, the
 * unspecified dp, equals itself).
 */
public final class bm0 {
    private bm0() {
    }

    public static boolean b(float a, float b) {
        return Float.compare(a, b) == 0;
    }
}
