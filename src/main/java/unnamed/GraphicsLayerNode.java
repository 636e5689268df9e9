package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.graphicsLayer with a block: it measures its content as it is and places it
 * in a graphics layer whose properties the block sets.
 */
public final class GraphicsLayerNode extends ModifierNode implements IntrinsicMeasurePolicy {
    public Function1 layerBlock;

    public GraphicsLayerNode(Function1 layerBlock) {
        this.layerBlock = layerBlock;
    }

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new Function1<Object, Object>() {
            @Override
            public Object invoke(Object placementScope) {
                LayoutAligner.placeAtWith((LayoutAligner) placementScope, placeable, 0, 0, layerBlock, 0);
                return Unit.INSTANCE;
            }
        });
    }

    /** The element: a layer block; equal blocks keep the node as it is. */
    public static final class Element extends ModifierElement {
        public final Function1 layerBlock;

        public Element(Function1 layerBlock) {
            this.layerBlock = layerBlock;
        }

        @Override
        public final ModifierNode create() {
            return new GraphicsLayerNode(this.layerBlock);
        }

        @Override
        public final void update(ModifierNode node) {
            ((GraphicsLayerNode) node).layerBlock = this.layerBlock;
            if (node.layoutNode != null) {
                node.layoutNode.invalidateMeasure();
            }
        }

        @Override
        public final boolean equals(Object other) {
            return other instanceof Element && ((Element) other).layerBlock.equals(this.layerBlock);
        }

        @Override
        public final int hashCode() {
            return this.layerBlock.hashCode();
        }
    }
}
