package unnamed;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * R8-merged static facade of Kotlin's StringsKt (text helpers). Shared: anyone may append a member.
 */
public final class StringOps {
    private StringOps() {
    }

    public static List<String> lines(CharSequence text) {
        return StringsKt.lines(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringsKt.trim(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringsKt.isBlank(text);
    }

    /** split(text, delimiters) with split$default's mask (ignoreCase false, no limit). */
    public static List<String> split(CharSequence text, String[] delimiters, int mask) {
        return StringsKt.split(text, delimiters, false, 0);
    }

    /** Kotlin's String.substringBefore(delimiter): the whole text when it is missing. */
    public static String substringBefore(String text, char delimiter) {
        return Strings.substringBefore(text, delimiter);
    }

    /** Kotlin's CharSequence.contains(other, ignoreCase). */
    public static boolean contains(String text, String other, boolean ignoreCase) {
        return StringUtils.contains(text, other, ignoreCase);
    }
}
