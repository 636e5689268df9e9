/*
 * Wraps a ValueSource in a modifier node whose traversal key is one shared NodeKey built with tag
 * 4, so every instance reports the same key.
 */
package unnamed;

public final class EmptyValueNode extends ModifierNode implements KeyedNode {
    public final ValueSource source;

    public static final NodeKey EMPTY_VALUE = new NodeKey((byte) 4);

    public EmptyValueNode(ValueSource source) {
        this.source = source;
    }

    @Override
    public final Object getTraverseKey() {
        return EMPTY_VALUE;
    }
}
