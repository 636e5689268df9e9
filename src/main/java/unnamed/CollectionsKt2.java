package unnamed;

/** kotlin.collections' collectionSizeOrDefault(10) under the name IntroScreenKt uses. */
public final class CollectionsKt2 {
    private CollectionsKt2() {
    }

    /** The collection's size, else 10 (the ArrayList capacity Kotlin's map/collect use). */
    public static int sizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }

    /** collectionSizeOrDefault(10) under the name TrackSelectionComposable uses. */
    public static int collectionSizeOrDefault(Iterable items) {
        return kotlin.collections.CollectionsKt.collectionSizeOrDefault(items, 10);
    }
}
