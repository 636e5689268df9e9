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

    /** media3 Util.DEVICE (read only so that the class is initialised). */
    public static final String label = android.os.Build.DEVICE;

    /** A bundle field key (media3 Util.intToStringMaxRadix) as MediaItem's static part makes it. */
    public static String capacity(int field) {
        return Integer.toString(field, Character.MAX_RADIX);
    }

    /** media3 Util.usToMs: microseconds to milliseconds, keeping C.TIME_UNSET and C.TIME_END_OF_SOURCE. */
    public static long usToMs(long timeUs) {
        return timeUs == -9223372036854775807L || timeUs == Long.MIN_VALUE ? timeUs : timeUs / 1000L;
    }

    /**
     * media3 Util.binarySearchFloor(long[], value, inclusive=true, stayInBounds): the index of the
     * first element equal to the value, else of the last one below it; when there is none, -1, or
     * 0 if stayInBounds.
     */
    public static int floorIndex(long[] array, long value, boolean stayInBounds) {
        int index = java.util.Arrays.binarySearch(array, value);
        if (index < 0) {
            index = -(index + 2);
        } else {
            while (--index >= 0 && array[index] == value) {
            }
            index++;
        }
        return stayInBounds ? Math.max(0, index) : index;
    }

    /** media3 Util.constrainValue: the value kept within [min, max]. */
    public static long clamp(long value, long min, long max) {
        return Math.max(min, Math.min(value, max));
    }

    /** media3 Util.msToUs: milliseconds to microseconds, keeping C.TIME_UNSET and C.TIME_END_OF_SOURCE (from media). */
    public static long millisToMicros(long timeMs) {
        return timeMs == -9223372036854775807L || timeMs == Long.MIN_VALUE ? timeMs : timeMs * 1000L;
    }
}
