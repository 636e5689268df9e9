package unnamed;

import kotlin.text.StringsKt;

/** Kotlin string helpers under an R8 facade name (shared: append). */
public final class TextMatching {
    /** CharSequence.contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringsKt.contains(text, other, ignoreCase);
    }

    /** substringBefore(delimiter): the text up to the first delimiter, or all of it. */
    public static String splitOn(String text, char delimiter) {
        return StringsKt.substringBefore(text, delimiter, text);
    }

    private TextMatching() {
    }
}
