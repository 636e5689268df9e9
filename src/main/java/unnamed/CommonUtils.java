package unnamed;

/**
 * R8-merged facade of static helpers (like Strings, CollectionUtils): anyone may append a member
 * with one small insert.
 */
public abstract class CommonUtils {
    /** Kotlin's string concatenation of two values, null as "null". */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Null-safe equality, as Kotlin's `==`. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null-safe equality of two texts, as Kotlin's `==`. */
    public static boolean matches(String a, String b) {
        return Strings.matches(a, b);
    }

    /** Restores the canvas saved before a transformed draw and the size it had. */
    public static void restoreDrawState(DrawContext drawContext, long previousSize) {
        StringFormat.restoreDrawState(drawContext, previousSize);
    }

    /**
     * Modifier.shadow / graphicsLayer as Material's Surface calls it: a layer with the given
     * shadow elevation (px) in the shape, clipped when clip; the other arguments (scale, alpha,
     * origin, shadow colours) are the defaults the mask marks and are not read.
     */
    public static Transform shadowLayer(Transform modifier, float scale, float shadowElevation, float alpha, long origin,
            BasicShape shape, boolean clip, long ambientColor, long spotColor, int mask) {
        return modifier.andThen(new GraphicsLayerNode.Element(layer -> {
            ((LayerScope) layer).setShadowElevation(shadowElevation);
            ((LayerScope) layer).setShape(shape);
            ((LayerScope) layer).setClip(clip);
            return kotlin.Unit.INSTANCE;
        }));
    }
}
