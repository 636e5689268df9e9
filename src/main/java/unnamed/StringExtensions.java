package unnamed;

import kotlin.text.StringsKt;

/**
 * R8-merged static facade of Kotlin's string extensions (StringsKt). Shared: anyone may append a
 * member.
 */
public final class StringExtensions {
    private StringExtensions() {
    }

    public static Integer toIntOrNull(String text) {
        return StringsKt.toIntOrNull(text);
    }

    public static Long toLongOrNull(String text) {
        return StringsKt.toLongOrNull(text);
    }

    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** replace(old, new) without ignoring case. */
    public static String replace(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** Kotlin's String.endsWith(suffix, ignoreCase). */
    public static boolean endsWith(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }

    /**
     * A URL taken from a page's markup or script: HTML's "&amp;" and JSON's "\/" escapes undone
     * (as ValueExtractor's kind 6 does), surrounding whitespace dropped.
     */
    public static String cleanUrl(String url) {
        return replace(replace(url, "&amp;", "&"), "\\/", "/").trim();
    }

    /** Kotlin's String?.equals(other, ignoreCase = true). */
    public static boolean equalsIgnoreCase(String text, String other) {
        return text == null ? other == null : text.equalsIgnoreCase(other);
    }

    /** text.repeat(n). */
    public static String repeat(String text, int count) {
        return kotlin.text.StringsKt.repeat(text, count);
    }
}
