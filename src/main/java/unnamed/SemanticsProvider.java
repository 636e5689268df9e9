package unnamed;

/**
 * A modifier node that adds semantics properties to its layout node (Compose's
 * SemanticsModifierNode): applySemantics sets them on the receiver.
 */
public interface SemanticsProvider {
    void applySemantics(SemanticsReceiver receiver);
}
