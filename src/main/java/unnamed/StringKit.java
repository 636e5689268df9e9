package unnamed;

import java.util.List;

/** Kotlin's StringsKt under a facade name (shared: append). */
public final class StringKit {
    /** split(vararg delimiters) with the defaults (ignoreCase false, no limit). */
    public static List split(CharSequence text, String[] delimiters, int mask) {
        return kotlin.text.StringsKt.split(text, delimiters, false, 0);
    }

    /** firstOrNull(): the first character, or null for an empty text. */
    public static Character firstOrNull(CharSequence text) {
        return text.length() == 0 ? null : text.charAt(0);
    }

    /** isBlank(): empty or only whitespace (a null text counts as blank, as Kotlin's isNullOrBlank). */
    public static boolean isBlank(CharSequence text) {
        return text == null || kotlin.text.StringsKt.isBlank(text);
    }

    /** trim(): without leading and trailing whitespace. */
    public static CharSequence trim(CharSequence text) {
        return kotlin.text.StringsKt.trim(text);
    }

    private StringKit() {
    }
}
