package unnamed;

import java.util.List;

/**
 * One line of a lazy grid (Compose's LineConfiguration): the index of its first item and the
 * span of each of its items ({@link ItemSpan}s).
 */
public final class RunSpan {
    public final int startIndex;
    public final List spans;

    public RunSpan(int startIndex, List spans) {
        this.startIndex = startIndex;
        this.spans = spans;
    }
}
