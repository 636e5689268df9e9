package unnamed;

import java.util.List;

import kotlin.collections.CollectionsKt;

/**
 * Kotlin's listOf(vararg) under the name ComposeSectionRenderer calls. Shared: append a member with
 * one small insert.
 */
public final class Lists {
    private Lists() {
    }

    public static List listOf(Object[] elements) {
        return CollectionsKt.listOf(elements);
    }

    /** Kotlin's MutableList.removeLast(): removes and returns the last element; empty throws. */
    public static Object removeLast(java.util.List list) {
        if (list.isEmpty()) {
            throw new java.util.NoSuchElementException("List is empty.");
        }
        return list.remove(list.size() - 1);
    }

    /** Guava's ImmutableList.copyOf (LoadErrorHandler). */
    public static PreferenceList copyOf(java.util.Collection collection) {
        return PreferenceList.copyOf(collection);
    }
}
