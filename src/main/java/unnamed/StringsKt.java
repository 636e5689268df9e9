package unnamed;

/**
 * Kotlin's kotlin.text.StringsKt under the name the first commit calls it by, with the members R8
 * renamed (A0 = substringBefore, a0 = contains, y0 = substringAfter, for a Char delimiter).
 * Shared: append.
 */
public final class StringsKt {
    /** substringBefore(delimiter): the whole text when the delimiter is absent. */
    public static String A0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** contains(char). */
    public static boolean a0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** substringAfter(delimiter): the whole text when the delimiter is absent. */
    public static String y0(String text, char delimiter) {
        return kotlin.text.StringsKt.substringAfter(text, delimiter, text);
    }

    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    private StringsKt() {
    }
}
