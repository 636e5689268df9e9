package unnamed;

import java.util.Arrays;

/**
 * Kotlin's array helpers as R8 merged them (shared facade: append members with one small insert).
 */
public final class ArrayUtil {
    private ArrayUtil() {
    }

    /** copyOfRange(from, to) of a byte array. */
    public static byte[] copyRange(byte[] array, int from, int to) {
        return Arrays.copyOfRange(array, from, to);
    }
}
