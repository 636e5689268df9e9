/*
 * Null-safe equality: two nulls are equal, a single null is unequal.
 */
package unnamed;

import java.util.Objects;

/** Kotlin's Intrinsics.areEqual (null-safe equals). */
public final class EqualityUtils {
    private EqualityUtils() {
    }

    public static boolean areEqual(Object first, Object second) {
        return Objects.equals(first, second);
    }
}
