package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.onGloballyPositioned(callback): after each placement of its layout node the
 * callback gets the node's coordinates ({@link ChainCoordinator}: size, positionInRoot).
 */
public final class GlobalPositionNode extends ModifierNode implements LayoutAwareNode {
    public Function1 callback;

    public GlobalPositionNode(Function1 callback) {
        this.callback = callback;
        this.kindMask |= NodeKinds.GLOBAL_POSITION_AWARE;
    }

    @Override
    public final void notifyPlaced(ChainCoordinator coordinates) {
        this.callback.invoke(coordinates);
    }

    /** The element: a callback; equal callbacks keep the node as it is. */
    public static final class Element extends ModifierElement {
        public final Function1 callback;

        public Element(Function1 callback) {
            this.callback = callback;
        }

        @Override
        public final ModifierNode create() {
            return new GlobalPositionNode(this.callback);
        }

        @Override
        public final void update(ModifierNode node) {
            ((GlobalPositionNode) node).callback = this.callback;
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Element && ((Element) other).callback.equals(this.callback);
        }

        @Override
        public final int hashCode() {
            return this.callback.hashCode();
        }
    }
}
