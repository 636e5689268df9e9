package unnamed;

/**
 * R8-merged defaults of Compose UI under this name: the same setters and alignments as ComposeNode.
 * Shared: append a member with one small insert.
 */
public final class UiDefaults extends ComposeNode {
    private UiDefaults() {
    }
}
