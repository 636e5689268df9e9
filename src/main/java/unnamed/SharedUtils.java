package unnamed;

/**
 * Static helpers that R8 merged from several libraries. Shared: anyone may append a member.
 */
public final class SharedUtils {
    private SharedUtils() {
    }

    /** Kotlin's createFailure(exception): a failed kotlin.Result value for Continuation.resumeWith. */
    public static Object createFailure(Throwable exception) {
        return kotlin.ResultKt.createFailure(exception);
    }

    /**
     * Guava's checkArgument(expression, template, value), arguments in R8's order: when false,
     * IllegalArgumentException with %s in the template replaced by the value.
     */
    public static void checkArgument(long value, String template, boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException(template.replaceFirst("%s", String.valueOf(value)));
        }
    }

    /**
     * Lazy layouts' findIndexByKey: the item's index now, found by its key; lastKnownIndex when the
     * key is null, the provider is empty, or the key is no longer there.
     */
    public static int findIndex(int lastKnownIndex, ItemSlotProvider provider, Object key) {
        if (key == null || provider.getCount() == 0) {
            return lastKnownIndex;
        }
        if (lastKnownIndex < provider.getCount() && key.equals(provider.getKey(lastKnownIndex))) {
            return lastKnownIndex;
        }
        int index = provider.getIndexOf(key);
        return index != -1 ? index : lastKnownIndex;
    }

    /** ItemListContent's chip: tv-material's clickable Surface (ClickableSurface.surface, same arguments). */
    public static void chip(kotlin.jvm.functions.Function0 onClick, Transform modifier, boolean enabled, BasicShape shape, ClickableSurfaceColors colors, ClickableSurfaceScale scale,
                            Object border, Object glow, androidx.compose.runtime.internal.ComposableLambda content, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        ClickableSurface.surface(onClick, modifier, enabled, shape, colors, scale, border, glow, content, composer, changed, defaults);
    }
}
