package unnamed;

/**
 * A modifier node that others find by key when they walk the chain (Compose's TraversableNode):
 * nodes with the same traverse key are of one kind.
 */
public interface KeyedNode {
    Object getTraverseKey();
}
