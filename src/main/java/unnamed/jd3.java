package unnamed;

import java.util.Set;

import kotlin.collections.SetsKt;

/**
 * R8-merged facade of Kotlin's set helpers (SetsKt). Shared: append with one small insert.
 */
public final class jd3 {
    /** setOf(vararg elements): a read-only set in the given order. */
    public static Set B(Object[] elements) {
        return SetsKt.setOf(elements);
    }

    private jd3() {
    }
}
