package unnamed;

/**
 * Kotlin's String.equals(other, ignoreCase = true) under the name R8 gave it. Shared: anyone may
 * append a member.
 */
public final class TextCompare {
    private TextCompare() {
    }

    /** True when both are null or equal ignoring case. */
    public static boolean matches(String a, String b) {
        return kotlin.text.StringsKt.equals(a, b, true);
    }
}
