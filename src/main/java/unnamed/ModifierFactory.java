package unnamed;

import kotlin.jvm.functions.Function1;

/**
 * Modifier factories under LambdaContent's facade name (shared: append one member per insert):
 * graphicsLayer (both forms), background with a colour or a brush.
 */
public final class ModifierFactory {
    private ModifierFactory() {
    }

    /** Modifier.graphicsLayer in its default-argument form (UiFunctions.graphicsLayer). */
    public static Transform graphicsLayer(Transform modifier, float scaleX, float scaleY, float alpha, long unused, BasicShape shape, boolean clip, long unused2, long unused3, int mask) {
        return UiFunctions.graphicsLayer(modifier, scaleX, scaleY, alpha, unused, shape, clip, unused2, unused3, mask);
    }

    /** Modifier.graphicsLayer(block): the block sets the layer's properties. */
    public static Transform applyBlock(Transform modifier, Function1 block) {
        return modifier.andThen(new GraphicsLayerNode.Element(block));
    }

    /** Modifier.background(brush, shape) (mask: defaults of shape and alpha; null shape = rectangle). */
    public static Transform background(Transform modifier, Object brush, BasicShape shape, int mask) {
        return Strings.backgroundBrush(modifier, brush, shape, mask);
    }

    /** Modifier.background(color, shape). */
    public static Transform backgroundColor(Transform modifier, long color, BasicShape shape) {
        return UiFunctions.background(modifier, color, shape);
    }
}
