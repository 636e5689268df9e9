package unnamed;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

/** R8-merged static facade of Kotlin collection helpers. Shared: anyone may append a member. */
public final class CollectionOps {
    private CollectionOps() {
    }

    /** Kotlin's MutableCollection.addAll(elements): adds every element; true when it changed. */
    public static boolean addAllTo(Collection target, Iterable elements) {
        return CollectionsKt.addAll(target, elements);
    }
}
