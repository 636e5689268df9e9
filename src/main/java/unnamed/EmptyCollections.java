package unnamed;

/** Kotlin's empty collections (an R8-merged facade; append members). */
public final class EmptyCollections {
    private EmptyCollections() {
    }

    /** kotlin.collections.EmptyList. */
    public static final java.util.List LIST = kotlin.collections.CollectionsKt.emptyList();
}
