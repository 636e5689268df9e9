package unnamed;

/**
 * Semantics keys under the names PlaylistFunction uses: key is the content description.
 */
public final class FieldKeys {
    public static final AccessibilityKey key = SemanticsSetters.CONTENT_DESCRIPTION;

    private FieldKeys() {
    }
}
