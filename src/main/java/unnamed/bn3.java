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

    /** String.take(n): the first n characters (all of a shorter string). */
    public static String E0(String text, int n) {
        return kotlin.text.StringsKt.take(text, n);
    }

    /** String.trimEnd(char): drops the given character from the end. */
    public static String G0(String text, char c) {
        return kotlin.text.StringsKt.trimEnd(text, new char[]{c});
    }

    /** lines(): the text split at line breaks. */
    public static java.util.List n0(CharSequence text) {
        return kotlin.text.StringsKt.lines(text);
    }

    /** indexOf(other, startIndex, ignoreCase) (mask: Kotlin's defaults bits). */
    public static int i0(CharSequence text, String other, int startIndex, boolean ignoreCase, int mask) {
        return kotlin.text.StringsKt.indexOf(text, other, startIndex, ignoreCase);
    }

    /** replaceRange(start, end, replacement). */
    public static CharSequence s0(CharSequence text, int start, int end, CharSequence replacement) {
        return kotlin.text.StringsKt.replaceRange(text, start, end, replacement);
    }

    /** split(vararg delimiters: Char). */
    public static java.util.List w0(CharSequence text, char[] delimiters) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** contains(char). */
    public static boolean a0(CharSequence text, char c) {
        return kotlin.text.StringsKt.contains(text, c, false);
    }

    /** substringBefore(delimiter): the text up to the first delimiter, or all of it. */
    public static String B0(String text, String delimiter) {
        return kotlin.text.StringsKt.substringBefore(text, delimiter, text);
    }

    /** split(vararg delimiters) with the defaults (ignoreCase false, no limit). */
    public static java.util.List v0(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** drop(n): the text without its first n characters. */
    public static String b0(String text, int n) {
        return kotlin.text.StringsKt.drop(text, n);
    }

    /** Kotlin's String.removeSuffix(suffix). */
    public static String r0(String text, String suffix) {
        return kotlin.text.StringsKt.removeSuffix(text, (CharSequence) suffix);
    }
}
