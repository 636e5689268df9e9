package unnamed;

import java.util.List;

/** Kotlin's listOf(element) under the facade name the scrapers use. Shared: append freely. */
public final class ListHelpers {
    public static List listOf(Object element) {
        return java.util.Collections.singletonList(element);
    }

    private ListHelpers() {
    }
}
