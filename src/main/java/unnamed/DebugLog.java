package unnamed;

import java.util.ConcurrentModificationException;

/**
 * Static helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class DebugLog {
    private DebugLog() {
    }

    /** A collection changed while an iterator walked it. */
    public static void concurrentModification() {
        throw new ConcurrentModificationException();
    }

    /** A collection changed while an iterator walked it. */
    public static void throwConcurrentModification() {
        throw new ConcurrentModificationException();
    }
}
