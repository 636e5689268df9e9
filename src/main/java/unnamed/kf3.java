package unnamed;

import java.util.Collections;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * The node of Modifier.graphicsLayer with fixed properties (Compose's SimpleGraphicsLayerModifier):
 * GraphicsLayerElement writes the twenty properties into the fields y..R, and S is the layer block
 * that copies them onto the layer. The node measures its content as it is and places it in that
 * layer.
 */
public final class kf3 extends ModifierNode implements IntrinsicMeasurePolicy {
    public float y;
    public float z;
    public float A;
    public float B;
    public float C;
    public float D;
    public float E;
    public float F;
    public float G;
    public float H;
    public long I;
    public BasicShape J;
    public boolean K;
    public RenderEffectNode L;
    public long M;
    public long N;
    public int O;
    public int P;
    public bq Q;
    public sp1 R;
    public Function1 S;

    @Override
    public final CacheSource measure(LayoutScope scope, MeasurableNode measurable, long constraints) {
        final Placeable placeable = measurable.measure(constraints);
        return scope.layout(placeable.width, placeable.height, Collections.emptyMap(), new Function1<Object, Object>() {
            @Override
            public Object invoke(Object placementScope) {
                LayoutAligner.placeAtWith((LayoutAligner) placementScope, placeable, 0, 0, S, 0);
                return Unit.INSTANCE;
            }
        });
    }

    /** The layer block of a node: sets the layer's properties to the node's current ones. */
    public static final class LayerBlock implements Function1<Object, Object> {
        public final kf3 node;

        public LayerBlock(kf3 node) {
            this.node = node;
        }

        @Override
        public final Object invoke(Object scope) {
            LayerScope layer = (LayerScope) scope;
            kf3 node = this.node;
            layer.setScaleX(node.y);
            layer.setScaleY(node.z);
            layer.setAlpha(node.A);
            layer.setTranslationX(node.B);
            layer.setTranslationY(node.C);
            layer.setShadowElevation(node.D);
            layer.setRotationX(node.E);
            layer.setRotationY(node.F);
            layer.setRotationZ(node.G);
            layer.setCameraDistance(node.H);
            layer.setPivot(node.I);
            layer.setShape(node.J);
            layer.setClip(node.K);
            layer.renderEffect = node.L;
            layer.ambientShadowColor = node.M;
            layer.spotShadowColor = node.N;
            layer.setCompositingStrategy(node.O);
            layer.blendMode = node.P;
            layer.colorFilter = node.Q;
            return Unit.INSTANCE;
        }
    }
}
