package unnamed;

/**
 * Static helpers that R8 merged from Kotlin's intrinsics and the string and compose helpers of
 * several libraries. Shared: anyone may append a member.
 */
public final class Strings {
    /** Set by MainActivity while D-pad up/down repeats or comes in quick presses (fast scrolling). */
    public static volatile boolean fastScroll;

    private Strings() {
    }

    /** Null-safe equality, as Kotlin's `==`. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null-safe equality, as Kotlin's `==`. */
    public static boolean equal(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null-safe equality, as Kotlin's `==`. */
    public static boolean q(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    // --- Kotlin stdlib members (from base) ---

    /** Kotlin's Intrinsics.compare(int, int). */
    public static int compare(int a, int b) {
        return a < b ? -1 : (a == b ? 0 : 1);
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }

    /** An unmodifiable copy of a map (coil's toImmutableMap), keeping its order. */
    public static java.util.Map immutableCopy(java.util.Map map) {
        return java.util.Collections.unmodifiableMap(new java.util.LinkedHashMap(map));
    }

    /** Kotlin's CharSequence.isBlank(). */
    public static boolean isBlank(String text) {
        return StringUtils.isBlank(text);
    }

    /** Kotlin's CharSequence.lines(): split at \r\n, \n or \r. */
    public static java.util.List lines(String text) {
        java.util.ArrayList result = new java.util.ArrayList();
        int start = 0;
        int i = 0;
        while (i < text.length()) {
            char c = text.charAt(i);
            if (c == '\n' || c == '\r') {
                result.add(text.substring(start, i));
                i += (c == '\r' && i + 1 < text.length() && text.charAt(i + 1) == '\n') ? 2 : 1;
                start = i;
            } else {
                i++;
            }
        }
        result.add(text.substring(start));
        return result;
    }

    /** Null-safe equality of two texts, as Kotlin's `==`. */
    public static boolean matches(String a, String b) {
        return areEqual(a, b);
    }

    /** Kotlin's String.removePrefix(prefix). */
    public static String removePrefix(String text, String prefix) {
        return StringUtils.removePrefix(text, prefix);
    }

    /** Kotlin's String.substringBefore(delimiter): the whole text when it is missing. */
    public static String substringBefore(Object text, char delimiter) {
        String s = (String) text;
        int i = s.indexOf(delimiter);
        return i < 0 ? s : s.substring(0, i);
    }

    /** Kotlin's Intrinsics.throwUninitializedPropertyAccessException(name). */
    public static void throwUninitialized(String name) {
        throw new kotlin.UninitializedPropertyAccessException("lateinit property " + name + " has not been initialized");
    }

    /** Kotlin's Intrinsics.throwUninitializedPropertyAccessException(name). */
    public static void throwUninitializedPropertyAccessException(String name) {
        throwUninitialized(name);
    }

    /** The text as a String. */
    public static String toText(CharSequence text) {
        return text.toString();
    }

    /** Kotlin's CharSequence.trim(). */
    public static CharSequence trim(String text) {
        return StringUtils.trim(text);
    }

    /** LaunchedEffect(key, block): runs block in the composition's scope; restarts when key changes. */
    public static void launchedEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key, block), under another name. */
    public static void launchEffect(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key, block), under another name. */
    public static void observe(kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer, Object key) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key, block, composer, 0);
    }

    /** LaunchedEffect(key1, key2, block). */
    public static void effect(Object key1, Object key2, kotlin.jvm.functions.Function2 block, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.LaunchedEffect(key1, key2, block, composer, 0);
    }


    /** FilterNavigation's name of {@link #disposableEffect}: DisposableEffect(key, effect). */
    public static void registerBackHandler(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        disposableEffect(key, effect, composer);
    }

    /** DisposableEffect(key, effect): effect runs on entering, its result is disposed on leaving or key change. */
    public static void disposableEffect(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** DisposableEffect(key, effect) (obfuscated name). */
    public static void e(Object key, kotlin.jvm.functions.Function1 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.DisposableEffect(key, effect, composer, 0);
    }

    /** SideEffect(effect): runs after every successful composition. */
    public static void sideEffect(kotlin.jvm.functions.Function0 effect, androidx.compose.runtime.Composer composer) {
        androidx.compose.runtime.EffectsKt.SideEffect(effect, composer, 0);
    }

    /** rememberCoroutineScope(). */
    public static kotlinx.coroutines.CoroutineScope rememberCoroutineScope(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /** rememberCoroutineScope(), under another name. */
    public static kotlinx.coroutines.CoroutineScope rememberScope(androidx.compose.runtime.Composer composer) {
        return androidx.compose.runtime.EffectsKt.rememberCoroutineScope(null, composer, 0, 1);
    }

    /**
     * rememberCoroutineScope's inner part, for a caller that remembers the result itself (PlayerActionBar):
     * the composition's coroutine scope, cancelled when the slot holding it is forgotten. It remembers
     * nothing (a second remembered slot would shift the caller's slots on recomposition).
     */
    public static kotlinx.coroutines.CoroutineScope createScope(androidx.compose.runtime.Composer composer) {
        return new CompositionScope(androidx.compose.runtime.EffectsKt.createCompositionCoroutineScope(kotlin.coroutines.EmptyCoroutineContext.INSTANCE, composer));
    }

    /** A composition's coroutine scope as a remembered value: cancelled when forgotten or abandoned. */
    static final class CompositionScope implements kotlinx.coroutines.CoroutineScope, androidx.compose.runtime.RememberObserver {
        final kotlinx.coroutines.CoroutineScope scope;

        CompositionScope(kotlinx.coroutines.CoroutineScope scope) {
            this.scope = scope;
        }

        @Override
        public kotlin.coroutines.CoroutineContext getCoroutineContext() {
            return scope.getCoroutineContext();
        }

        @Override
        public void onRemembered() {
        }

        @Override
        public void onForgotten() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }

        @Override
        public void onAbandoned() {
            kotlinx.coroutines.CoroutineScopeKt.cancel(scope, null);
        }
    }

    /** Modifier.background(color, shape) (UiFunctions.background). */
    public static Transform background(Transform modifier, long color, BasicShape shape) {
        return UiFunctions.background(modifier, color, shape);
    }

    /** Modifier.background(brush, shape): a Brush2 (gradient) or an android Shader fills the shape (null = rectangle). */
    public static Transform backgroundBrush(Transform modifier, Object brush, BasicShape shape, int mask) {
        return modifier.then(new BrushBackgroundElement(brush, shape != null ? shape : BasicShapes.RECTANGLE));
    }

    /** ComposeSectionRenderer's name of {@link #background(Transform, long, BasicShape)}: Modifier.background(color, shape). */
    public static Transform backgroundColor(Transform modifier, long color, BasicShape shape) {
        return background(modifier, color, shape);
    }

    /** DispatchLambda's (kind 6, the message box) name of {@link #background(Transform, long, BasicShape)}. */
    public static Transform withBackground(Transform modifier, long color, BasicShape shape) {
        return background(modifier, color, shape);
    }

    /** DetailsScreen's name of {@link #backgroundBrush} (its scrim gradient). */
    public static Transform withBrush(Transform modifier, Object brush, BasicShape shape, int mask) {
        return backgroundBrush(modifier, brush, shape, mask);
    }

    /** CardContent's name of {@link #backgroundBrush}. */
    public static Transform brushBackground(Transform modifier, Object brush, BasicShape shape, int mask) {
        return backgroundBrush(modifier, brush, shape, mask);
    }

    /** Modifier.graphicsLayer(block): a layer whose properties the block sets on each draw. */
    public static Transform N(Transform modifier, kotlin.jvm.functions.Function1 block) {
        return modifier.andThen(new GraphicsLayerNode.Element(block));
    }
}
