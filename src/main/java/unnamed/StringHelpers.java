package unnamed;

import kotlin.text.MatchResult;
import kotlin.text.Regex;

/**
 * Static string helpers as R8 merged them (shared facade: append members with one small insert).
 */
public final class StringHelpers {
    private StringHelpers() {
    }

    /** a + b + c, as Kotlin's string template builds it. */
    public static String concat3(Object a, Object b, Object c) {
        return String.valueOf(a) + b + c;
    }

    /**
     * `Regex(pattern).find(input, startIndex)`: the first match at or after startIndex, or null.
     * The last argument is the same input (the inlined call passed it twice); it is not read.
     */
    public static MatchResult matchAt(int startIndex, String pattern, CharSequence input, CharSequence unused) {
        return new Regex(pattern).find(input, startIndex);
    }

    /** String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return kotlin.text.StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** String.toLongOrNull(). */
    public static Long toLongOrNull(String text) {
        return kotlin.text.StringsKt.toLongOrNull(text);
    }
}
