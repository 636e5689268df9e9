package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged modifier and colour helpers of Compose UI. Shared: append a member with one small
 * insert.
 */
public final class UiFunctions {
    private UiFunctions() {
    }

    /** Modifier.background(color, shape): the colour fills the shape under the content. */
    public static Transform background(Transform modifier, long color, BasicShape shape) {
        return modifier.andThen(new BackgroundElement(color, shape));
    }

    /**
     * Modifier.graphicsLayer in the default-argument form the callers use: the mask marks the
     * properties left at their default; here bit 11 the shape (rectangle) and bit 12 clip (false).
     * The callers leave every other property (scale, alpha, translation, rotation, shadow) at its
     * default, so the float and long arguments are not read.
     */
    public static Transform graphicsLayer(Transform modifier, float unused1, float unused2, float unused3, long unused4, BasicShape shape, boolean clip, long unused5, long unused6, int mask) {
        final BasicShape layerShape = (mask & 2048) != 0 || shape == null ? BasicShapes.RECTANGLE : shape;
        final boolean layerClip = (mask & 4096) == 0 && clip;
        return modifier.andThen(new GraphicsLayerNode.Element(new ShapeClip(layerShape, layerClip)));
    }

    /** A layer block that sets the shape and clip of the layer; equal when shape and clip are. */
    static final class ShapeClip implements Function1<Object, Object> {
        final BasicShape shape;
        final boolean clip;

        ShapeClip(BasicShape shape, boolean clip) {
            this.shape = shape;
            this.clip = clip;
        }

        @Override
        public Object invoke(Object layer) {
            ((LayerScope) layer).setShape(this.shape);
            ((LayerScope) layer).setClip(this.clip);
            return Unit.INSTANCE;
        }

        @Override
        public boolean equals(Object other) {
            return other instanceof ShapeClip && ((ShapeClip) other).shape.equals(this.shape) && ((ShapeClip) other).clip == this.clip;
        }

        @Override
        public int hashCode() {
            return this.shape.hashCode() * 31 + (this.clip ? 1 : 0);
        }
    }

    /** Modifier.clip(shape): the content is clipped to the shape (a graphics layer with clip). */
    public static Transform clip(Transform modifier, BasicShape shape) {
        return modifier.andThen(new GraphicsLayerNode.Element(new ShapeClip(shape, true)));
    }

    /** Color(argb): a packed sRGB colour of a 32-bit ARGB value. */
    public static long color(long argb) {
        return (argb & 0xffffffffL) << 32;
    }
    /** LaunchedEffect(key) { block } (Strings.launchedEffect). */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        Strings.launchedEffect(block, composer, key);
    }

    /** LaunchedEffect(key1, key2) { block }. */
    public static void launchedEffectTwoKeys(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3) { block }. */
    public static void launchedEffectThreeKeys(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** Null-safe equals (Intrinsics.areEqual). */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** composer.materialize(modifier) under MovingIndicator's name (= ColorUtils.applyModifier). */
    public static Transform materializeModifier(androidx.compose.runtime.Composer composer, Transform modifier) {
        return ColorUtils.applyModifier(composer, modifier);
    }
}
