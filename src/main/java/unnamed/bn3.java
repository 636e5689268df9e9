package unnamed;

/**
 * R8-merged facade of Kotlin's string helpers (StringsKt): anyone may append a member with one
 * small insert.
 */
public abstract class bn3 {
    /** isBlank: empty or only whitespace. */
    public static boolean k0(CharSequence text) {
        return kotlin.text.StringsKt.isBlank(text);
    }

    /** trim (Kotlin CharSequence.trim()). */
    public static CharSequence F0(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    /** trimStart (Kotlin CharSequence.trimStart()). */
    public static CharSequence H0(CharSequence text) {
        return kotlin.text.StringsKt.trimStart(text);
    }

    /** substringBefore(delimiter), the whole text when the delimiter is missing. */
    public static String A0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** substringAfter(delimiter, missing). */
    public static String x0(String text, String delimiter, String missing) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, missing);
    }

    /** contains(other, ignoreCase). */
    public static boolean Z(CharSequence text, CharSequence other, boolean ignoreCase) {
        return kotlin.text.StringsKt.contains(text, other, ignoreCase);
    }
}
