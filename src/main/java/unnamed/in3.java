package unnamed;

import kotlin.text.StringsKt;

/**
 * R8-merged facade of Kotlin's string helpers (StringsKt__StringsJVMKt and friends) under its
 * shrunk name. Shared: append with one small insert.
 */
public final class in3 {
    /** startsWith(prefix, ignoreCase). */
    public static boolean V(String text, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(text, prefix, ignoreCase);
    }

    /** endsWith(suffix, ignoreCase). */
    public static boolean O(String text, String suffix, boolean ignoreCase) {
        return StringsKt.endsWith(text, suffix, ignoreCase);
    }

    /** toIntOrNull(). */
    public static Integer X(String text) {
        return StringsKt.toIntOrNull(text);
    }

    /** replace(oldValue, newValue). */
    public static String T(String text, String oldValue, String newValue) {
        return StringsKt.replace(text, oldValue, newValue, false);
    }

    /** replace(oldChar, newChar). */
    public static String S(String text, char oldChar, char newChar) {
        return StringsKt.replace(text, oldChar, newChar, false);
    }

    /** equals(other, ignoreCase = true). */
    public static boolean P(String text, String other) {
        return StringsKt.equals(text, other, true);
    }

    private in3() {
    }
}
