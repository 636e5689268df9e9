package unnamed;

/**
 * What a node-tree traversal does after visiting a node (Compose's
 * TraversableNode.TraverseDescendantsAction): go on, skip the node's subtree and go on, or stop.
 */
public enum TraversalResult {
    ContinueTraversal,
    SkipSubtreeAndContinueTraversal,
    CancelTraversal
}
