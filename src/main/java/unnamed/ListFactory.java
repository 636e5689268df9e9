package unnamed;

import java.util.List;

/** Kotlin's listOf forms (an R8-merged facade; append members). */
public final class ListFactory {
    private ListFactory() {
    }

    /** listOf(element): a read-only list of one element. */
    public static List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** listOfNotNull(vararg elements): the elements that are not null, in order. */
    public static List listOfElements(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }
}
