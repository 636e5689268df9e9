/*
 * Forwards to Kotlin's StringsKt. contains and replace always pass ignoreCase false, so both
 * compare case-sensitively, while startsWith leaves that choice to the caller. toIntOrNull yields
 * null rather than throwing for text that is not a decimal int.
 */
package unnamed;

import kotlin.text.StringsKt;

/**
 * Kotlin-stdlib string helpers (kotlin.text.StringsKt) under the facade name the callers use.
 */
public final class StringExtensionsKt {
    public static Integer toIntOrNull(String s) {
        return StringsKt.toIntOrNull(s);
    }

    public static boolean startsWith(String s, String prefix, boolean ignoreCase) {
        return StringsKt.startsWith(s, prefix, ignoreCase);
    }

    public static boolean contains(CharSequence s, CharSequence other) {
        return StringsKt.contains(s, other, false);
    }

    public static String replace(String s, String oldValue, String newValue) {
        return StringsKt.replace(s, oldValue, newValue, false);
    }

    private StringExtensionsKt() {
    }
}
