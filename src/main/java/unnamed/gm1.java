package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Kotlin collection builders that R8 merged into one static facade (CollectionsKt). Shared: anyone
 * may append a member (one small insert).
 */
public final class gm1 {
    private gm1() {
    }

    /** mutableListOf(vararg elements): a new modifiable list holding the elements in order. */
    public static <T> List<T> a0(T[] elements) {
        return new ArrayList<>(Arrays.asList(elements));
    }
}
