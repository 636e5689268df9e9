package unnamed;

/**
 * The scope a {@link Convenience} node's block runs in for one measure context; {@link #valid} is
 * cleared before each run of the block.
 */
public final class ScopeEntry {
    public final Convenience node;
    public boolean valid;

    public ScopeEntry(Convenience node) {
        this.node = node;
    }
}
