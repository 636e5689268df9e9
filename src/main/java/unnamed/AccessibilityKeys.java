package unnamed;

/** Semantics keys a semantics block sets to true: ACCESSIBILITY is Compose's IsTraversalGroup (the node groups its children for traversal). */
public final class AccessibilityKeys {
    public static final AccessibilityKey ACCESSIBILITY = new AccessibilityKey("IsTraversalGroup");

    private AccessibilityKeys() {
    }
}
