package unnamed;

/** Helpers for values packed into a long (Compose's IntOffset/IntSize boxes). */
public final class PackedLongs {
    private PackedLongs() {
    }

    /** Whether two packed values are the same (the value classes' equals). */
    public static boolean equal(long first, long second) {
        return first == second;
    }
}
