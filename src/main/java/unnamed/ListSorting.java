package unnamed;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

/**
 * Kotlin's MutableList.sortWith as R8 left it. Shared: anyone may append a member.
 */
public final class ListSorting {
    private ListSorting() {
    }

    /** Kotlin's MutableList.sortWith(comparator): a stable sort in place (lists of one stay). */
    public static void sortWith(Comparator comparator, List list) {
        if (list.size() > 1) {
            Collections.sort(list, comparator);
        }
    }
}
