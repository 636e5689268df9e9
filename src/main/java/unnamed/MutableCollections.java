package unnamed;

/** Kotlin's MutableCollectionsKt helpers (an R8-merged facade; append members). */
public final class MutableCollections {
    private MutableCollections() {
    }

    /** MutableCollection.addAll(elements): true when the collection changed. */
    public static boolean addAll(java.util.Collection items, Iterable elements) {
        return kotlin.collections.CollectionsKt.addAll(items, elements);
    }
}
