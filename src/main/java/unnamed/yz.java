package unnamed;

import java.util.Collection;

/** R8 name of Kotlin's MutableCollections (shared: append): A0(collection, elements) = addAll. */
public final class yz {
    public static boolean A0(Collection collection, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(collection, elements);
    }

    private yz() {
    }
}
