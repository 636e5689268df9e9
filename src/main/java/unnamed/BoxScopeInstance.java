package unnamed;

/**
 * Foundation's BoxScopeInstance under its own name (yr is its R8 name): Modifier.align(alignment)
 * gives a Box child its own alignment; Modifier.matchParentSize() makes the child take the box's
 * size once the other children have set it (both as BoxChildData parent data, read by
 * {@link BoxMeasurePolicy}).
 */
public final class BoxScopeInstance implements ComposeScope {
    public static final BoxScopeInstance INSTANCE = new BoxScopeInstance();

    private BoxScopeInstance() {
    }

    public Transform align(Transform modifier, Alignment4 alignment) {
        return yr.a.a(modifier, alignment);
    }

    /** Modifier.matchParentSize() (on the empty modifier). */
    public Transform matchParentSize() {
        return matchParentSize(d52.b);
    }

    public Transform matchParentSize(Transform modifier) {
        return modifier.andThen(MatchParentElement.INSTANCE);
    }

    /** BoxChildDataElement(Alignment.Center, matchParentSize = true). */
    public static final class MatchParentElement extends ModifierElement {
        public static final MatchParentElement INSTANCE = new MatchParentElement();

        @Override
        public ModifierNode create() {
            return new MatchParentNode();
        }

        @Override
        public void update(ModifierNode node) {
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof MatchParentElement;
        }

        @Override
        public int hashCode() {
            return 1;
        }
    }

    public static final class MatchParentNode extends ModifierNode implements Converter {
        @Override
        public Object convert(Object parentData) {
            return new BoxChildData(BiasAlignment.CENTER, true);
        }
    }

    /** DetailsScreen's name of {@link #matchParentSize()} (its scrim covers the backdrop box). */
    public Transform defaultModifier() {
        return matchParentSize();
    }
}
