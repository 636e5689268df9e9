/*
 * Static helpers over Iterables and Lists. Most that return a collection build a new ArrayList or
 * LinkedHashSet and leave the input unchanged; removeMatching is the only one that changes its
 * argument in place. The sorting and toList methods first copy through toArrayList, then sort the
 * copy with Collections.sort, which is stable. The methods keep no state and do not depend on each
 * other's call order.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.NoSuchElementException;
import java.util.Set;

import kotlin.jvm.functions.Function1;

/**
 * Static list helpers that R8 merged from Kotlin's kotlin.collections (CollectionsKt). Shared:
 * anyone may append a member.
 */
public final class ListUtils {
    private ListUtils() {
    }

    /** Kotlin's Iterable.chunked(size): consecutive lists of up to size elements. */
    public static ArrayList chunked(Iterable items, int size) {
        // Zero or a negative size is rejected before any element is read.
        if (size <= 0) {
            throw new IllegalArgumentException("size " + size + " must be greater than zero.");
        }
        ArrayList result = new ArrayList();
        ArrayList chunk = null;
        for (Object item : items) {
            // A new chunk starts on the first item or when the current chunk is full. For example,
            // five items with size 2 give [a,b],[c,d],[e], so the last chunk may be shorter. Empty
            // input gives an empty result with no empty chunk.
            if (chunk == null || chunk.size() == size) {
                chunk = new ArrayList(size);
                result.add(chunk);
            }
            // chunk is never null here, because the check above creates one for the first item.
            chunk.add(item);
        }
        return result;
    }

    /** True when any of the changed objects is one of the keys (the sets intersect). */
    public static boolean containsAll(Iterable changed, Collection keys) {
        for (Object item : changed) {
            // Returns at the first element of changed that keys holds. An empty changed gives
            // false.
            if (keys.contains(item)) {
                return true;
            }
        }
        return false;
    }

    /** Kotlin's Iterable.drop(n). */
    public static List drop(Iterable items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        int i = 0;
        for (Object item : items) {
            // i counts every item, so items at positions n and later are kept. For example, n=2
            // over [a,b,c,d] gives [c,d], and an n past the end gives an empty list.
            if (i++ >= n) {
                result.add(item);
            }
        }
        return result;
    }

    /** Kotlin's first(): throws NoSuchElementException when empty. */
    public static Object first(Iterable items) {
        // A List is read by index without an iterator. The two paths throw with different
        // messages.
        if (items instanceof List) {
            List list = (List) items;
            if (list.isEmpty()) {
                throw new NoSuchElementException("List is empty.");
            }
            return list.get(0);
        }
        Iterator it = items.iterator();
        if (!it.hasNext()) {
            throw new NoSuchElementException("Collection is empty.");
        }
        return it.next();
    }

    /** Kotlin's firstOrNull(). */
    public static Object firstOrNull(Iterable items) {
        if (items instanceof List) {
            List list = (List) items;
            return list.isEmpty() ? null : list.get(0);
        }
        Iterator it = items.iterator();
        return it.hasNext() ? it.next() : null;
    }

    /** Kotlin's List.getOrNull(index). */
    public static Object getOrNull(int index, List list) {
        return index >= 0 && index < list.size() ? list.get(index) : null;
    }

    /**
     * Kotlin's joinToString$default(items, separator, prefix, postfix, limit..., mask): the callers
     * give only the separator; null prefix and postfix stand for the empty defaults.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix,
            Function1 transform, int mask) {
        StringBuilder sb = new StringBuilder();
        // In the default mask, a set bit 2 leaves out the prefix and a set bit 4 leaves out the
        // postfix, even when they are non-null.
        if (prefix != null && (mask & 2) == 0) {
            sb.append(prefix);
        }
        boolean first = true;
        for (Object item : items) {
            // The separator goes before every item except the first: [a,b,c] with ", " gives "a,
            // b, c".
            if (!first) {
                sb.append(separator);
            }
            first = false;
            // The transform runs only when it is non-null and mask bit 32 is clear; otherwise the
            // item is used as it is.
            Object shown = transform != null && (mask & 32) == 0 ? transform.invoke(item) : item;
            if (shown instanceof CharSequence) {
                sb.append((CharSequence) shown);
            } else if (shown instanceof Character) {
                sb.append(((Character) shown).charValue());
            } else {
                // append(Object) writes String.valueOf, so a null item shows as "null".
                sb.append(shown);
            }
        }
        if (postfix != null && (mask & 4) == 0) {
            sb.append(postfix);
        }
        return sb.toString();
    }

    /** Kotlin's List.last(): throws NoSuchElementException when empty. */
    public static Object last(List list) {
        if (list.isEmpty()) {
            throw new NoSuchElementException("List is empty.");
        }
        return list.get(list.size() - 1);
    }

    /** Kotlin's List.last(). */
    public static Object lastItem(List list) {
        return last(list);
    }

    /** Kotlin's List.lastOrNull(). */
    public static Object lastOrNull(List list) {
        return list.isEmpty() ? null : list.get(list.size() - 1);
    }

    /** Kotlin's Iterable<Double>.maxOrNull(): null when empty, NaN when any is NaN. */
    public static Double maxOrNull(Iterable values) {
        Iterator it = values.iterator();
        if (!it.hasNext()) {
            return null;
        }
        // The first element seeds the maximum. Math.max returns NaN if either side is NaN, so one
        // NaN anywhere makes the result NaN. Every element must be a Number, or the cast throws.
        double max = ((Number) it.next()).doubleValue();
        while (it.hasNext()) {
            max = Math.max(max, ((Number) it.next()).doubleValue());
        }
        return Double.valueOf(max);
    }

    /** Kotlin's Collection.plus(elements). */
    public static List plus(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        for (Object element : elements) {
            result.add(element);
        }
        return result;
    }

    /** Kotlin's Collection.plus(element). */
    public static List plus(Collection items, Object element) {
        // The capacity is sized for the items plus the one element, so the copy does not grow.
        ArrayList result = new ArrayList(items.size() + 1);
        result.addAll(items);
        result.add(element);
        return result;
    }

    /** Kotlin's MutableList.removeAll(predicate): true when any element was removed. */
    public static boolean removeMatching(List list, Function1 predicate) {
        boolean removed = false;
        Iterator it = list.iterator();
        while (it.hasNext()) {
            if ((Boolean) predicate.invoke(it.next())) {
                // Removing through the iterator keeps the loop valid. A list without remove
                // support throws UnsupportedOperationException, and a null predicate result throws
                // when it is unboxed.
                it.remove();
                removed = true;
            }
        }
        return removed;
    }

    /** Kotlin's Iterable.sorted() (natural order, stable). */
    public static List sorted(Iterable items) {
        // Sorting a copy leaves the caller's iterable untouched. The elements must be mutually
        // Comparable.
        ArrayList result = toArrayList(items);
        Collections.sort(result);
        return result;
    }

    /** Kotlin's Iterable.sortedWith(comparator) (stable). */
    public static List sorted(Iterable items, Comparator comparator) {
        return sortedWith(items, comparator);
    }

    /** Kotlin's Iterable.sortedWith(comparator) (stable). */
    public static List sortedWith(Iterable items, Comparator comparator) {
        ArrayList result = toArrayList(items);
        Collections.sort(result, comparator);
        return result;
    }

    /** Kotlin's Iterable.take(n). */
    public static List take(Iterable items, int n) {
        if (n < 0) {
            throw new IllegalArgumentException("Requested element count " + n + " is less than zero.");
        }
        ArrayList result = new ArrayList();
        // An early return for zero, because the size check below is made only after an add and
        // could never equal 0.
        if (n == 0) {
            return result;
        }
        for (Object item : items) {
            result.add(item);
            // Stops as soon as n items are collected: n=2 over [a,b,c] gives [a,b]. A shorter
            // input returns all of its items.
            if (result.size() == n) {
                break;
            }
        }
        return result;
    }

    /** Kotlin's Iterable.toList(). */
    public static List toList(Iterable items) {
        return toArrayList(items);
    }

    /** Kotlin's listOfNotNull(*items): the non-null items in order. */
    public static <T> List<T> toList(Object[] items) {
        ArrayList<T> result = new ArrayList<>();
        for (Object item : items) {
            // Nulls are skipped and order is kept: [a,null,b] gives [a,b].
            if (item != null) {
                result.add((T) item);
            }
        }
        return result;
    }

    /** Kotlin's Iterable.toSet() (keeps the order). */
    public static Set toSet(Iterable items) {
        // LinkedHashSet keeps the first occurrence of each element in order, so [b,a,b] gives
        // [b,a].
        LinkedHashSet result = new LinkedHashSet();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }

    private static ArrayList toArrayList(Iterable items) {
        // A Collection is copied in one constructor call; any other Iterable is walked element by
        // element.
        if (items instanceof Collection) {
            return new ArrayList((Collection) items);
        }
        ArrayList result = new ArrayList();
        for (Object item : items) {
            result.add(item);
        }
        return result;
    }
}
