package unnamed;

import java.util.Collection;

/**
 * R8-merged static facade of Kotlin's CollectionsKt helpers. Shared: anyone may append a member.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The size of a collection, else 10 (what Kotlin presizes mapped lists with). */
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** listOf(element). */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** collectionSizeOrDefault(items) under ChannelKeyHandler's name. */
    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }

    /** Kotlin's List.getOrNull(index). */
    public static Object getOrNull(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** Kotlin's Iterable.contains(element). */
    public static boolean contains(Iterable items, Object element) {
        return kotlin.collections.CollectionsKt.contains(items, element);
    }

    /** Kotlin's Iterable.sortedWith(comparator): a new sorted list (stable). */
    public static java.util.List sortedWith(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** Kotlin's Collection.plus(elements): a new list of both, in order. */
    public static java.util.ArrayList plus(java.util.Collection items, Iterable elements) {
        return (java.util.ArrayList) kotlin.collections.CollectionsKt.plus(items, elements);
    }

    /** Kotlin's Iterable.toSet(): a read-only set keeping the first-seen order. */
    public static java.util.Set toSet(Iterable items) {
        return kotlin.collections.CollectionsKt.toSet(items);
    }

    /**
     * joinToString$default: mask bits 2/4/8/16/32 take the defaults of prefix (""),
     * postfix (""), limit (-1), truncated ("...") and transform (null); separator default ", " is bit 1.
     */
    public static String S0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
