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

    /** drop(n): all but the first n elements. */
    public static java.util.List H0(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.drop(items, n);
    }

    /** getOrNull(index). */
    public static Object O0(int index, java.util.List list) {
        return kotlin.collections.CollectionsKt.getOrNull(list, index);
    }

    /** take(n): the first n elements. */
    public static java.util.List e1(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** firstOrNull() of a list. */
    public static Object N0(java.util.List list) {
        return kotlin.collections.CollectionsKt.firstOrNull(list);
    }

    /** sortedWith(comparator): a new list in the comparator's order (stable). */
    public static java.util.List d1(Iterable items, java.util.Comparator comparator) {
        return kotlin.collections.CollectionsKt.sortedWith(items, comparator);
    }

    /** toList(): a new list of the items. */
    public static java.util.List i1(Iterable items) {
        return kotlin.collections.CollectionsKt.toList(items);
    }

    /** toMutableSet(): the items without repeats, in first-seen order. */
    public static java.util.Set l1(Iterable items) {
        return kotlin.collections.CollectionsKt.toMutableSet(items);
    }

    /** plus(elements): a new list of the collection followed by the elements. */
    public static java.util.ArrayList a1(java.util.Collection items, Iterable elements) {
        java.util.ArrayList result = new java.util.ArrayList(items);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** joinToString$default: items joined by separator; mask bits 2/4/8/16 take the default prefix, postfix, limit, transform. */
    public static String S0(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, kotlin.jvm.functions.Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** Kotlin's List.last() (throws NoSuchElementException when empty). */
    public static Object T0(java.util.List list) {
        return kotlin.collections.CollectionsKt.last(list);
    }

    /** Collection.toMutableList(). */
    public static java.util.List k1(java.util.Collection items) {
        return new java.util.ArrayList(items);
    }

    /** Iterable<Double>.maxOrNull() (NaN wins, as Kotlin's maxOf). */
    public static Double W0(Iterable items) {
        java.util.Iterator iterator = items.iterator();
        if (!iterator.hasNext()) {
            return null;
        }
        double max = ((Number) iterator.next()).doubleValue();
        while (iterator.hasNext()) {
            max = Math.max(max, ((Number) iterator.next()).doubleValue());
        }
        return max;
    }

    /** first() of a list (it must not be empty). */
    public static Object L0(java.util.List list) {
        return kotlin.collections.CollectionsKt.first(list);
    }
}
