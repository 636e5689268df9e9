package unnamed;

import java.util.List;

/**
 * Kotlin's emptyList() under the name R8 gave it. Shared: anyone may append a member.
 */
public final class EmptyLists {
    private EmptyLists() {
    }

    public static final List EMPTY = kotlin.collections.CollectionsKt.emptyList();

    /** The same empty list under the name LambdaContent reads. */
    public static final List INSTANCE = EMPTY;
}
