package unnamed;

import java.util.List;

/** Kotlin's ArraysKt/CollectionsKt under a facade name (shared: append): listOfNotNull(vararg). */
public final class ArrayKit {
    public static List listOfNotNull(Object[] elements) {
        return kotlin.collections.ArraysKt.filterNotNull(elements);
    }

    private ArrayKit() {
    }
}
