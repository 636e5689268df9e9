package unnamed;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Kotlin collection helpers under an R8 name: collectionSizeOrDefault (the size of a collection,
 * else 10, for presizing) and flatten. Shared facade: append members with one small insert.
 */
public final class CollectionHelpers {
    private CollectionHelpers() {
    }

    public static int collectionSizeOrDefault(Iterable iterable) {
        return iterable instanceof Collection ? ((Collection) iterable).size() : 10;
    }

    /** Iterable<Iterable>.flatten(): the elements of each inner iterable, in order. */
    public static ArrayList flatten(Iterable iterables) {
        ArrayList result = new ArrayList();
        for (Object inner : iterables) {
            for (Object element : (Iterable) inner) {
                result.add(element);
            }
        }
        return result;
    }
}
