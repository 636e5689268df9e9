package unnamed;

/**
 * Kotlin's regex flag helper (kotlin.text.RegexKt.ensureUnicodeCase): case-insensitive matching
 * is made Unicode-aware, as Regex(pattern, IGNORE_CASE) compiles it.
 */
public final class zl1 {
    public static int n(int flags) {
        return (flags & java.util.regex.Pattern.CASE_INSENSITIVE) != 0 ? flags | java.util.regex.Pattern.UNICODE_CASE : flags;
    }

    private zl1() {
    }
}
