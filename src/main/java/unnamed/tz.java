package unnamed;

import java.util.Set;

/**
 * R8-merged facade of Kotlin's collection helpers (CollectionsKt): anyone may append a member with
 * one small insert.
 */
public abstract class tz {
    /** toSet: an insertion-ordered read-only set. */
    public static Set m1(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /** Kotlin's Iterable.filterNotNull(), into a new ArrayList. */
    public static java.util.ArrayList J0(Iterable items) {
        java.util.ArrayList result = new java.util.ArrayList();
        for (Object item : items) {
            if (item != null) {
                result.add(item);
            }
        }
        return result;
    }
}
