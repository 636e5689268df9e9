package unnamed;

/**
 * The layout of a vertically scrolled node (foundation's ScrollingLayoutNode): the content is
 * measured with no height limit, the node takes the content's height within its constraints,
 * the state's maxValue becomes the overflow, and the content is placed moved up by the value.
 */
public final class ScrollNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public ScrollState state;
    public boolean enabled;

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        long childConstraints = ConstraintUtils.createRange(Constraints.getMinWidth(constraints), Constraints.getMaxWidth(constraints), 0, Constraints.INFINITY);
        Placeable placeable = measurable.measure(childConstraints);
        int width = ConstraintUtils.constrainWidth(placeable.width, constraints);
        int height = ConstraintUtils.constrainHeight(placeable.height, constraints);
        int overflow = Math.max(0, placeable.height - height);
        ScrollState scroll = this.state;
        scroll.maxValueState.setValue(Integer.valueOf(overflow));
        int value = Math.max(0, Math.min(scroll.getValue(), overflow));
        return scope.layout(width, height, java.util.Collections.emptyMap(), (kotlin.jvm.functions.Function1) placementScope -> {
            LayoutAligner.placeAt((LayoutAligner) placementScope, placeable, 0, -value);
            return kotlin.Unit.INSTANCE;
        });
    }

    /**
     * Scrolls each vertically scrolled node around a focused node so that the node is in its
     * viewport (foundation's bring-into-view on focus): its top when it starts above, else its
     * bottom when it ends below.
     */
    public static void bringIntoView(ComposerEventKey focused) {
        if (focused == null || !focused.isPlaced()) {
            return;
        }
        int top = (int) focused.positionInRoot();
        int bottom = top + focused.getHeight();
        for (ComposerEventKey node = focused.parent; node != null; node = node.parent) {
            for (ModifierNode m = node.R.g; m != null; m = m.p) {
                if (m instanceof ScrollNode && ((ScrollNode) m).state != null && node.isPlaced()) {
                    int viewTop = (int) node.positionInRoot();
                    int viewBottom = viewTop + node.getHeight();
                    int delta = top < viewTop ? top - viewTop : bottom > viewBottom ? Math.min(bottom - viewBottom, top - viewTop) : 0;
                    int moved = ((ScrollNode) m).state.scrollBy(delta);
                    top -= moved;
                    bottom -= moved;
                }
            }
        }
    }
}
