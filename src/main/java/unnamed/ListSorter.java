package unnamed;

import java.util.Comparator;
import java.util.List;

/** Kotlin's MutableList.sortWith under the item animator's name: sorts the list in place, stable. */
public final class ListSorter {
    private ListSorter() {
    }

    public static void sortWith(Comparator comparator, List list) {
        if (list.size() > 1) {
            list.sort(comparator);
        }
    }
}
