package unnamed;

import java.util.List;

/**
 * R8-merged static facade of Kotlin's array helpers (ArraysKt). Shared: anyone may append a member
 * with one small insert.
 */
public final class ci {
    private ci() {
    }

    /** Kotlin's Array.take(n): the first n elements as a list. */
    public static List j0(int n, Object[] array) {
        return kotlin.collections.ArraysKt.take(array, n);
    }

    /** Kotlin's ByteArray.copyOfRange(from, to). */
    public static byte[] Y(byte[] array, int from, int to) {
        return kotlin.collections.ArraysKt.copyOfRange(array, from, to);
    }

    /** Array.filterNotNull(). */
    public static List d0(Object[] array) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : array) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }

    /** listOf(vararg elements): a read-only list of the array (the shell's initial back stack). */
    public static List k0(Object[] array) {
        return kotlin.collections.ArraysKt.asList(array);
    }
}
