package unnamed;

import kotlin.collections.EmptyList;

/**
 * Kotlin's empty read-only list under its shrunk name: k = EmptyList.INSTANCE.
 */
public final class xq0 {
    public static final EmptyList k = EmptyList.INSTANCE;

    private xq0() {
    }
}
