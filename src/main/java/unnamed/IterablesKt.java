package unnamed;

/** Kotlin's IterablesKt helpers (an R8-merged facade; append members). */
public final class IterablesKt {
    private IterablesKt() {
    }

    /** collectionSizeOrDefault(10): the size of a collection, else 10. */
    public static int collectionSizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
