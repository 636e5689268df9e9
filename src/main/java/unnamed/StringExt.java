/*
 * Forwards each call unchanged to StringKit, so results match it exactly: split ignores its mask
 * and always splits case-sensitively without limit, and isBlank counts null as blank.
 */
package unnamed;

import java.util.List;

/** Kotlin text functions under ScreenLambda's name (= {@link StringKit}). */
public final class StringExt {
    private StringExt() {
    }

    public static List split(CharSequence text, String[] delimiters, int mask) {
        return StringKit.split(text, delimiters, mask);
    }

    public static Character firstOrNull(CharSequence text) {
        return StringKit.firstOrNull(text);
    }

    public static boolean isBlank(CharSequence text) {
        return StringKit.isBlank(text);
    }

    public static CharSequence trim(CharSequence text) {
        return StringKit.trim(text);
    }
}
