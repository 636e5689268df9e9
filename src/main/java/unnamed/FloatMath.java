package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Comparator;
import java.util.List;
import kotlin.collections.CollectionsKt;

/**
 * Kotlin collection helpers under an R8 name (CollectionsKt): firstOrNull, plus, drop,
 * sortedWith. Shared facade: append members with one small insert.
 */
public final class FloatMath {
    private FloatMath() {
    }

    /** The first element, or null for an empty list. */
    public static Object firstOrNull(List list) {
        return list.isEmpty() ? null : list.get(0);
    }

    /** Collection.plus(Iterable): a new list of both, in order. */
    public static ArrayList plus(Collection first, Iterable second) {
        ArrayList result;
        if (second instanceof Collection) {
            result = new ArrayList(first.size() + ((Collection) second).size());
            result.addAll(first);
            result.addAll((Collection) second);
        } else {
            result = new ArrayList(first);
            for (Object element : second) {
                result.add(element);
            }
        }
        return result;
    }

    /** Iterable.drop(n): all but the first n elements. */
    public static List drop(Iterable iterable, int n) {
        return CollectionsKt.drop(iterable, n);
    }

    /** Iterable.sortedWith(comparator): a sorted copy (stable). */
    public static List sortedWith(Iterable iterable, Comparator comparator) {
        return CollectionsKt.sortedWith(iterable, comparator);
    }
}
