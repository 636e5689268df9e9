package unnamed;

/**
 * The last node of every modifier chain: it stands for the layout node's own content (its measure
 * policy and children), after all modifier nodes.
 */
public final class TailNode extends ModifierNode {
    @Override
    public final String toString() {
        return "<tail>";
    }
}
