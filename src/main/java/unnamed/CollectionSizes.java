package unnamed;

import java.util.Collection;

/** Kotlin's collectionSizeOrDefault: a collection's size, else 10, to size a new list. */
public final class CollectionSizes {
    private CollectionSizes() {
    }

    public static int sizeOf(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    public static int sizeOrDefault(Iterable iterable) {
        return sizeOf(iterable);
    }
}
