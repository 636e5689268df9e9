package unnamed;

/**
 * Float helpers that R8 merged (Matrix.invert's cofactor terms). Shared: anyone may append a
 * member.
 */
public final class MathUtils {
    private MathUtils() {
    }

    /** (a * b + sum) * scale: one cofactor of an inverted matrix, scaled by 1 / determinant. */
    public static float scaledSum(float a, float b, float sum, float scale) {
        return (a * b + sum) * scale;
    }
}
