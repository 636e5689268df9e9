package unnamed;

/**
 * A node of a layout node's modifier chain under the name some first-commit nodes extend
 * (Compose's Modifier.Node): the tree's {@link ModifierNode}, with nothing added.
 */
public abstract class Node extends ModifierNode {
}
