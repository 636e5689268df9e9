package unnamed;

import kotlin.coroutines.CoroutineContext;

/**
 * Merged static helpers (layout, modifiers, colours, coroutine-context elements). Shared like
 * Strings: members may be appended (one insert each).
 */
public final class BoxKt {
    private BoxKt() {
    }

    /** An element's own lookup: itself for its key, else null. */
    public static <E extends CoroutineContext.Element> E toConverter(CoroutineContext.Element element, CoroutineContext.Key<E> key) {
        return CoroutineContext.Element.DefaultImpls.get(element, key);
    }

    /** The context of the element plus another context. */
    public static CoroutineContext toApplier(CoroutineContext.Element element, CoroutineContext context) {
        return CoroutineContext.Element.DefaultImpls.plus(element, context);
    }

    /** The context without the element's key: empty for its own key, else the element. */
    public static CoroutineContext toTransformer(CoroutineContext.Element element, CoroutineContext.Key<?> key) {
        return CoroutineContext.Element.DefaultImpls.minusKey(element, key);
    }

    /** Composer.materialize(modifier): Materializer.materialize (no composed elements to fold). */
    public static Transform materialize(androidx.compose.runtime.Composer composer, Transform modifier) {
        return Materializer.materialize(composer, modifier);
    }

    /** Modifier.fillMaxSize(). */
    /** materialize under ScaffoldSlot's name. */
    public static Transform resolveModifier(androidx.compose.runtime.Composer composer, Transform modifier) {
        return materialize(composer, modifier);
    }

    public static final Transform fillMaxSizeModifier = SizeModifiers.FILL_MAX_SIZE;

    /** Modifier.width(dp). */
    public static Transform width(Transform modifier, float width) {
        return SizeModifiers.width(modifier, width);
    }

    /** Modifier.height(dp). */
    public static Transform height(Transform modifier, float height) {
        return SizeModifiers.height(modifier, height);
    }

    /** Modifier.size(dp). */
    public static Transform size(Transform modifier, float size) {
        return SizeModifiers.size(modifier, size);
    }

    /** Modifier.size(width, height). */
    public static Transform widthHeight(Transform modifier, float width, float height) {
        return SizeModifiers.size(modifier, width, height);
    }

    /** Modifier.fillMaxWidth(fraction). */
    public static Transform fillMaxWidth(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxWidth(modifier, fraction);
    }

    /** Modifier.fillMaxHeight(fraction). */
    public static Transform fillMaxHeight(Transform modifier, float fraction) {
        return SizeModifiers.fillMaxHeight(modifier, fraction);
    }

    /** Color(0xAARRGGBB) (a long literal of the colour's ARGB bits): the packed colour. */
    public static long color(long argb) {
        return ColorDefaults.fromInt((int) argb);
    }

    /** Color(0xAARRGGBB) under QualityRank's name: {@link #color(long)}. */
    public static long rgb(long argb) {
        return color(argb);
    }

    /** Color(int argb): the packed sRGB colour. */
    public static long colorFromInt(int argb) {
        return ColorDefaults.fromInt(argb);
    }

    /** (ui) rememberScrollState(): a ScrollState at 0, kept across recompositions. */
    public static ScrollState rememberScroll(androidx.compose.runtime.Composer composer) {
        Object remembered = composer.rememberedValue();
        if (remembered == androidx.compose.runtime.Composer.Companion.getEmpty()) {
            remembered = new ScrollState(0);
            composer.updateRememberedValue(remembered);
        }
        return (ScrollState) remembered;
    }

    /** (ui) Modifier.verticalScroll(state, enabled): clipped to its bounds, the content scrolled by the state. */
    public static Transform verticalScroll(Transform modifier, ScrollState state, boolean enabled) {
        return UiFunctions.clip(modifier, BasicShapes.RECTANGLE).then(new ScrollElement(state, enabled));
    }

    /** materialize(composer, modifier) under TitleRowContent's name. */
    public static Transform composed(androidx.compose.runtime.Composer composer, Transform modifier) {
        return materialize(composer, modifier);
    }

    /** SettingsScreen's names: backgroundFor(composer) = rememberScrollState(), border(modifier, state, enabled) = verticalScroll, composedModifier = materialize. */
    public static ScrollState backgroundFor(androidx.compose.runtime.Composer composer) {
        return rememberScroll(composer);
    }

    public static Transform border(Transform modifier, ScrollState state, boolean enabled) {
        return verticalScroll(modifier, state, enabled);
    }

    public static Transform composedModifier(androidx.compose.runtime.Composer composer, Transform modifier) {
        return materialize(composer, modifier);
    }

    /** PlaybackActionsBar's name of {@link #materialize} (the node's modifier, materialized). */
    public static Transform Box(androidx.compose.runtime.Composer composer, Transform modifier) {
        return materialize(composer, modifier);
    }

    /** PlayerActionBar's name of {@link #materialize}. */
    public static Transform materializeModifier(androidx.compose.runtime.Composer composer, Transform modifier) {
        return materialize(composer, modifier);
    }

    /** A packed colour as an ARGB int. */
    public static int toArgb(long color) {
        return DrawPaints.toArgb(color);
    }
}
