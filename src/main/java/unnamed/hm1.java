package unnamed;

/**
 * Obfuscated facade of Kotlin intrinsics (R8 merged). Shared: anyone may append a member.
 */
public final class hm1 {
    private hm1() {
    }

    /** Null-safe equality, as Kotlin's `==` (Intrinsics.areEqual). */
    public static boolean q(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /**
     * createCompositionCoroutineScope (rememberCoroutineScope as R8 inlined it): a scope bound to the
     * composition, cancelled when it leaves. It takes no slot itself: every caller remembers it in its
     * own slot (rememberedValue / updateRememberedValue around this call).
     */
    public static kotlinx.coroutines.CoroutineScope A(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer);
    }

    /** DisposableEffect(key, effect). */
    public static void e(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key1, key2, effect). */
    public static void f(Object key1, Object key2, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key1, key2, effect, composer, 0);
    }

    /** LaunchedEffect(key, block). */
    public static void h(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void i(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, key3, block). */
    public static void j(Object key1, Object key2, Object key3, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, key3, block, composer, 0);
    }

    /** Modifier.background(color, shape). */
    public static Transform u(Transform modifier, long color, BasicShape shape) {
        return UiFunctions.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape, alpha) (mask 2: shape, 4: alpha defaulted; null shape = rectangle). */
    public static Transform t(Transform modifier, Object brush, BasicShape shape, int mask) {
        return Strings.backgroundBrush(modifier, brush, shape, mask);
    }

    /** Modifier.graphicsLayer(block). */
    public static Transform N(Transform modifier, q31 block) {
        return ModifierFactory.applyBlock(modifier, block);
    }
}
