package unnamed;

/**
 * Static helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class MathUtil {
    private MathUtil() {
    }

    /**
     * An inline value class's constructor-impl as R8 left it in static initialisers (UnitValue):
     * the boxed value is the int itself.
     */
    public static int L(int value) {
        return value;
    }
}
