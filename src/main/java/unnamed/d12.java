package unnamed;

/**
 * R8-merged static facade (Kotlin's math helpers and Compose pieces). Shared: anyone may append a
 * member with one small insert.
 */
public final class d12 {
    private d12() {
    }

    /** Kotlin's Float.roundToInt(): rounds half up; NaN throws. */
    public static int a0(float value) {
        return kotlin.math.MathKt.roundToInt(value);
    }
}
