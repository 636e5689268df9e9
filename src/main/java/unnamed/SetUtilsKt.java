package unnamed;

import java.util.Set;

/** Kotlin's SetsKt under its R8 name (shared facade: append): setOf, plus. */
public final class SetUtilsKt {
    /** setOf(vararg): a read-only set in element order. */
    public static Set setOf(Object[] elements) {
        return kotlin.collections.SetsKt.setOf(elements);
    }

    /** Set + element: a new set with the element added. */
    public static Set plus(Set set, Object element) {
        return kotlin.collections.SetsKt.plus(set, element);
    }

    private SetUtilsKt() {
    }
}
