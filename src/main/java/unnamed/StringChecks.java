package unnamed;

/** Static facade of Kotlin's text checks (StringsKt), under the names R8 left at some call sites. */
public final class StringChecks {
    private StringChecks() {
    }

    /** Kotlin's String.startsWith(prefix, ignoreCase). */
    public static boolean startsWith(String text, String prefix, boolean ignoreCase) {
        return StringUtils.startsWith(text, prefix, ignoreCase);
    }

    /** Kotlin's CharSequence.isBlank(). */
    public static boolean isBlank(CharSequence text) {
        return StringUtils.isBlank(text);
    }

    /** Kotlin's String?.equals(other, ignoreCase = false): null-safe, case-sensitive. */
    public static boolean equalsText(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }
}
