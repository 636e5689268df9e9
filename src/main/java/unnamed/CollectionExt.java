/*
 * Forwards Kotlin's joinToString and take unchanged to CollectionKit, so callers reach both
 * through this class; it keeps no state.
 */
package unnamed;

import java.util.List;

import kotlin.jvm.functions.Function1;

/** Kotlin collection functions under ScreenLambda's name (= {@link CollectionKit}). */
public final class CollectionExt {
    private CollectionExt() {
    }

    /**
     * The mask passes through as given; its set bits make CollectionKit ignore the matching
     * arguments.
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionKit.joinToString(items, separator, prefix, postfix, transform, mask);
    }

    public static List take(Iterable items, int n) {
        return CollectionKit.take(items, n);
    }
}
