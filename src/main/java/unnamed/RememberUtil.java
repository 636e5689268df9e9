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
}
