package unnamed;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * R8-merged static facade of Kotlin's joinToString. Shared: anyone may append a member.
 */
public final class JoinUtils {
    private JoinUtils() {
    }

    /**
     * joinToString$default: mask bits 2 prefix, 4 postfix, 8 limit, 16 truncated, 32 transform
     * take their defaults ("", "", -1, "...", null); bit 1 the separator (", ").
     */
    public static String joinToString(Iterable items, CharSequence separator, CharSequence prefix, CharSequence postfix, Function1 transform, int mask) {
        return CollectionsKt.joinToString(items, (mask & 1) != 0 ? ", " : separator, (mask & 2) != 0 ? "" : prefix,
                (mask & 4) != 0 ? "" : postfix, -1, "...", (mask & 32) != 0 ? null : transform);
    }
}
