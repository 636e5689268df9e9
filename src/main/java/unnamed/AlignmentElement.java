/*
 * Gives a Box child its alignment and match-parent-size flag as parent data. create builds a Node
 * holding both values, and update copies them into an existing node so the node is kept. equals
 * and hashCode cover both fields, so an element with the same values compares equal.
 */
package unnamed;

/**
 * Foundation's BoxChildDataElement: gives a Box child its alignment and whether it matches the
 * parent's size, as {@link BoxChildData} parent data read by {@link BoxMeasurePolicy}.
 */
public final class AlignmentElement extends ModifierElement {
    public final Alignment4 alignment;
    public final boolean matchParentSize;

    public AlignmentElement(Alignment4 alignment, boolean matchParentSize) {
        this.alignment = alignment;
        this.matchParentSize = matchParentSize;
    }

    @Override
    public ModifierNode create() {
        return new Node(this.alignment, this.matchParentSize);
    }

    @Override
    public void update(ModifierNode node) {
        // The cast assumes the node came from this class's create.
        Node childData = (Node) node;
        childData.alignment = this.alignment;
        childData.matchParentSize = this.matchParentSize;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof AlignmentElement)) {
            return false;
        }
        AlignmentElement element = (AlignmentElement) other;
        // Alignment must not be null, as it is dereferenced here and in hashCode.
        return this.alignment.equals(element.alignment) && this.matchParentSize == element.matchParentSize;
    }

    @Override
    public int hashCode() {
        return this.alignment.hashCode() * 31 + Boolean.hashCode(this.matchParentSize);
    }

    /** BoxChildDataNode. */
    public static final class Node extends ModifierNode implements Converter {
        public Alignment4 alignment;
        public boolean matchParentSize;

        public Node(Alignment4 alignment, boolean matchParentSize) {
            this.alignment = alignment;
            this.matchParentSize = matchParentSize;
        }

        @Override
        public Object convert(Object parentData) {
            // The incoming parentData is ignored and a new BoxChildData is built on each call, so
            // this node's values replace whatever an earlier modifier set.
            return new BoxChildData(this.alignment, this.matchParentSize);
        }
    }
}
