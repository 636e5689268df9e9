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
}
