package unnamed;

import java.util.concurrent.atomic.AtomicInteger;

/**
 * R8-merged helpers. a: the counter that gives layout nodes their semantics ids. Shared: append
 * a member with one small insert.
 */
public final class RememberUtil {
    public static final AtomicInteger a = new AtomicInteger(0);

    private RememberUtil() {
    }

    /** Modifier.semantics(mergeDescendants, properties): the tree keeps no semantics tree, so the modifier is unchanged. */
    public static Transform semantics(Transform modifier, boolean mergeDescendants, kotlin.jvm.functions.Function1 properties) {
        return modifier;
    }
}
