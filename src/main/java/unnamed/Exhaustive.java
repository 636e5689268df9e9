package unnamed;

import kotlin.NoWhenBranchMatchedException;

/**
 * R8-merged throw helpers (a `when` that matched no branch, and the like). Shared: anyone may
 * append a member with one small insert.
 */
public final class Exhaustive {
    /**
     * The merged class's instances are text-region checks by kind (24: the rects overlap; other
     * kinds: the region contains the rect's centre), read by SwitchFunction kind 3.
     */
    public final byte kind;

    private Exhaustive() {
        this.kind = 0;
    }

    public Exhaustive(byte kind) {
        this.kind = kind;
    }

    /** A switch over a state that has no such value (media3's `default: throw new IllegalStateException()`). */
    public static void throwExhaustive() {
        throw new IllegalStateException();
    }

    /** A `when` over an enum matched no branch (kept for the callers' unreachable defaults). */
    public static void unreachable() {
        throw new NoWhenBranchMatchedException();
    }

    /** A `when` over a sealed type matched no branch. */
    public static void fail() {
        throw new NoWhenBranchMatchedException();
    }

    /** Kotlin's `throw IllegalStateException(message + value)` (ObserverDispatcher: "no event down from " + state). */
    public static void fail(Object value, String message) {
        throw new IllegalStateException(message + value);
    }
}
