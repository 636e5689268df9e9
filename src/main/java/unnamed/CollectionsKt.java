package unnamed;

import java.util.Collection;

/**
 * R8-merged static facade of Kotlin's CollectionsKt helpers. Shared: anyone may append a member.
 */
public final class CollectionsKt {
    private CollectionsKt() {
    }

    /** The size of a collection, else 10 (what Kotlin presizes mapped lists with). */
    public static int collectionSizeOrDefault(Iterable items) {
        return items instanceof Collection ? ((Collection) items).size() : 10;
    }

    /** listOf(element). */
    public static java.util.List listOf(Object element) {
        return kotlin.collections.CollectionsKt.listOf(element);
    }

    /** (screens6) collectionSizeOrDefault(items) under ChannelKeyHandler's name. */
    public static int sizeOrDefault(Iterable items) {
        return collectionSizeOrDefault(items);
    }
}
