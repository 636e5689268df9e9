package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.EffectsKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

/**
 * Static helpers that R8 merged from the Compose runtime's effects and UI modifiers. Shared: anyone
 * may append a member.
 */
public final class EffectUtils {
    private EffectUtils() {
    }

    /** LaunchedEffect(key, block). */
    public static void launchedEffect(Function2 block, Composer composer, Object key) {
        EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void launchedEffect3(Object key1, Object key2, Object key3, Function2 block, Composer composer) {
        EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** DisposableEffect(key, effect). */
    public static void disposableEffect(Object key, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void disposableEffect2(Object key1, Object key2, Function1 effect, Composer composer) {
        EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** Modifier.background(color, shape). */
    public static Transform backgroundColor(Transform modifier, long color, BasicShape shape) {
        return UiFunctions.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape, alpha); mask bit 4 = alpha defaulted (1). */
    public static Transform backgroundBrush(Transform modifier, Brush2 brush, BasicShape shape, int mask) {
        return modifier.andThen(new BrushBackgroundElement(brush, shape));
    }

    /** Modifier.graphicsLayer(block): the content is placed in a layer whose properties the block sets. */
    public static Transform modifierWith(Transform modifier, Function1 layerBlock) {
        return modifier.andThen(new GraphicsLayerNode.Element(layerBlock));
    }
}
