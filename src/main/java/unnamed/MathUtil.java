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

    /** media3 Util.msToUs: milliseconds to microseconds, keeping C.TIME_UNSET and C.TIME_END_OF_SOURCE (from media). */
    public static long millisToMicros(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}
