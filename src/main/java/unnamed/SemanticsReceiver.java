package unnamed;

/**
 * What semantics properties are set on (Compose's SemanticsPropertyReceiver): one value per key.
 */
public interface SemanticsReceiver extends Store {
    void set(AccessibilityKey key, Object value);
}
