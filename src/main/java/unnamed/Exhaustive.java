package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8-merged throw helpers (a `when` that matched no branch, and the like). Shared: anyone may
 * append a member with one small insert.
 */
public final class Exhaustive {
    private Exhaustive() {
    }

    /** A `when` over an enum matched no branch (kept for the callers' unreachable defaults). */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A `when` over a sealed type matched no branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }
}
