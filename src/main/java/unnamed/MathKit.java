package unnamed;

/**
 * Kotlin ranges/math helpers that R8 outlined. Shared: anyone may append a member.
 */
public final class MathKit {
    private MathKit() {
    }

    /** value.coerceIn(min, max). */
    public static float clamp(float value, float min, float max) {
        if (min > max) {
            throw new IllegalArgumentException("Cannot coerce value to an empty range: maximum " + max + " is less than minimum " + min + '.');
        }
        return value < min ? min : (value > max ? max : value);
    }
}
