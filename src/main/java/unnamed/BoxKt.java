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
}
