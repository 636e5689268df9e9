package unnamed;

import java.util.Collection;

/** Kotlin's MutableCollections under a facade name (shared: append): addAll(collection, elements). */
public final class MutableCollectionKit {
    public static boolean addAll(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    private MutableCollectionKit() {
    }
}
