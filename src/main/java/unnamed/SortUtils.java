package unnamed;

import java.util.Comparator;
import java.util.List;

/**
 * R8-merged static facade of Kotlin's sorting helpers. Shared: anyone may append a member.
 */
public final class SortUtils {
    private SortUtils() {
    }

    /** list.sortWith(comparator): a stable sort in place. */
    public static void sortWith(Comparator comparator, List list) {
        kotlin.collections.CollectionsKt.sortWith(list, comparator);
    }
}
