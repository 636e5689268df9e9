package unnamed;

/** What a semantics block sets properties on (Compose's SemanticsPropertyReceiver); SemanticsReceiver is one. */
public interface Store {
    void set(AccessibilityKey key, Object value);
}
