package unnamed;

/**
 * The semantics receiver as PlaylistFunction's semantics blocks write to it (Compose's
 * SemanticsPropertyReceiver): write sets one property.
 */
public interface FieldWriter extends SemanticsReceiver {
    default void write(AccessibilityKey key, Object value) {
        set(key, value);
    }
}
