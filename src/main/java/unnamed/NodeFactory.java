package unnamed;

/**
 * A modifier element whose nodes are {@link Node}s (Compose's ModifierNodeElement under the name
 * FloatTagElement and AnimatedElement extend): create makes the node, update gives an existing node
 * of the same element class the new values.
 */
public abstract class NodeFactory extends ModifierElement {
    @Override
    public abstract Node create();

    public abstract void update(Node node);

    @Override
    public final void update(ModifierNode node) {
        update((Node) node);
    }
}
