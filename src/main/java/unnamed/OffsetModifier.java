package unnamed;

/**
 * Modifier.offset(x, y) (dp): the content keeps its size and is placed moved by x and y (x follows
 * the layout direction).
 */
public final class OffsetModifier extends ModifierElement {
    public final float x;
    public final float y;

    public OffsetModifier(float x, float y) {
        this.x = x;
        this.y = y;
    }

    @Override
    public ModifierNode create() {
        Node node = new Node();
        node.x = x;
        node.y = y;
        return node;
    }

    @Override
    public void update(ModifierNode node) {
        ((Node) node).x = x;
        ((Node) node).y = y;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof OffsetModifier && ((OffsetModifier) other).x == x && ((OffsetModifier) other).y == y;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(x) * 31 + Float.hashCode(y);
    }

    /** OffsetNode: measures the content as it is and places it at (x, y). */
    public static final class Node extends ModifierNode implements IntrinsicMeasurePolicy {
        public float x;
        public float y;

        @Override
        public CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
            Placeable placeable = measurable.measure(constraints);
            int dx = scope.roundToPx(this.x);
            int dy = scope.roundToPx(this.y);
            return scope.layout(placeable.width, placeable.height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
                LayoutAligner.placeAtRtl((LayoutAligner) placementScope, placeable, dx, dy);
                return kotlin.Unit.INSTANCE;
            });
        }
    }
}
