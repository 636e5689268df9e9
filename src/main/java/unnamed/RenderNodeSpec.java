/*
 * Describes a node for a ClipboardTextReader: createNode builds a ClipboardNode around the reader,
 * and updateNode sets that reader on an existing node.
 */
package unnamed;

final class RenderNodeSpec extends NodeFactory {
    public final ClipboardTextReader node;

    public RenderNodeSpec(ClipboardTextReader node) {
        this.node = node;
    }

    @Override
    public final f52 createNode() {
        return new ClipboardNode(node);
    }

    @Override
    public final void updateNode(f52 node) {
        ((ClipboardNode) node).reader = this.node;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (!(o instanceof RenderNodeSpec)) return false;

        RenderNodeSpec other = (RenderNodeSpec) o;
        // Equality compares reader identity, so specs built from the same reader instance are
        // equal.
        return this.node == other.node;
    }

    @Override
    public final int hashCode() {
        return node.hashCode();
    }
}
