package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin's CollectionsKt under a facade name (shared: append). */
public final class CollectionKit {
    /** joinToString(separator, prefix, postfix, transform); mask 1/2/4/32 take ", ", "", "" and no transform (8, 16: no limit). */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return kotlin.collections.CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }

    /** take(n): the first n items. */
    public static List take(Iterable items, int n) {
        return kotlin.collections.CollectionsKt.take(items, n);
    }

    /** plus(elements): a new list of the collection followed by the elements. */
    public static ArrayList plus(Collection items, Iterable elements) {
        ArrayList result = new ArrayList(items);
        kotlin.collections.CollectionsKt.addAll(result, elements);
        return result;
    }

    /** toMutableList(): a new modifiable list of the items. */
    public static List toMutableList(Collection items) {
        return new ArrayList(items);
    }

    private CollectionKit() {
    }
}
