package unnamed;

/**
 * R8 name of foundation's BoxScopeInstance: {@code yr.a.a(modifier, alignment)} = BoxScope's
 * Modifier.align(alignment): the child's own alignment inside its Box (BoxChildData parent data,
 * read by {@link BoxMeasurePolicy}).
 */
public final class yr {
    public static final yr a = new yr();

    private yr() {
    }

    public Transform a(Transform modifier, Alignment4 alignment) {
        return modifier.andThen(new AlignElement(alignment));
    }

    /** BoxChildDataElement(alignment, matchParentSize = false). */
    public static final class AlignElement extends ModifierElement {
        public final Alignment4 alignment;

        public AlignElement(Alignment4 alignment) {
            this.alignment = alignment;
        }

        @Override
        public ModifierNode create() {
            return new AlignNode(this.alignment);
        }

        @Override
        public void update(ModifierNode node) {
            ((AlignNode) node).alignment = this.alignment;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof AlignElement && ((AlignElement) other).alignment.equals(this.alignment);
        }

        @Override
        public int hashCode() {
            return this.alignment.hashCode();
        }
    }

    /** BoxChildDataNode: gives the Box its child's alignment. */
    public static final class AlignNode extends ModifierNode implements Converter {
        public Alignment4 alignment;

        public AlignNode(Alignment4 alignment) {
            this.alignment = alignment;
        }

        @Override
        public Object convert(Object parentData) {
            return new BoxChildData(this.alignment, parentData instanceof BoxChildData && ((BoxChildData) parentData).matchParentSize);
        }
    }
}
