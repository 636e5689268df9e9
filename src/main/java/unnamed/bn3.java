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
}
