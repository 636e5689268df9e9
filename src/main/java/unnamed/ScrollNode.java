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
     * Scrolls each scrolled node around a focused node so that the node is in its viewport
     * (foundation's bring-into-view on focus): a vertically scrolled node and a vertical lazy list
     * bring the node's start in when it starts before the viewport, else its end when it ends past
     * it (a vertical lazy list at once, in place of its own settle, which guesses the starts of items
     * not yet measured; a row keeps its settle).
     */
    public static void bringIntoView(ComposerEventKey focused) {
        if (focused == null || !focused.isPlaced()) {
            return;
        }
        int top = (int) focused.positionInRoot();
        int bottom = top + focused.getHeight();
        for (ComposerEventKey node = focused.parent; node != null; node = node.parent) {
            if (!node.isPlaced()) {
                continue;
            }
            int viewTop = (int) node.positionInRoot();
            int viewBottom = viewTop + node.getHeight();
            if (node.measurePolicy instanceof LazyRow.RowPolicy && ((LazyRow.RowPolicy) node.measurePolicy).state.vertical) {
                LazyRowState state = ((LazyRow.RowPolicy) node.measurePolicy).state;
                int moved = (int) Math.max(-state.getScrollOffset(), delta(top, bottom, viewTop, viewBottom));
                if (moved != 0 && state.settleJob != null) {
                    state.settleJob.cancel(null);
                }
                state.scrollOffset.setValue(state.getScrollOffset() + moved);
                top -= moved;
                bottom -= moved;
            }
            for (ModifierNode m = node.R.g; m != null; m = m.p) {
                if (m instanceof ScrollNode && ((ScrollNode) m).state != null) {
                    int moved = ((ScrollNode) m).state.scrollBy(delta(top, bottom, viewTop, viewBottom));
                    top -= moved;
                    bottom -= moved;
                }
            }
        }
    }

    private static int delta(int start, int end, int viewStart, int viewEnd) {
        return start < viewStart ? start - viewStart : end > viewEnd ? Math.min(end - viewEnd, start - viewStart) : 0;
    }
}
