package unnamed;

/**
 * R8-merged facade of static helpers (like Strings, CollectionUtils): anyone may append a member
 * with one small insert.
 */
public abstract class CommonUtils {
    /** Kotlin's string concatenation of two values, null as "null". */
    public static String concat(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    /** Null-safe equality, as Kotlin's `==`. */
    public static boolean areEqual(Object a, Object b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Null-safe equality of two texts, as Kotlin's `==`. */
    public static boolean matches(String a, String b) {
        return Strings.matches(a, b);
    }

    /** Restores the canvas saved before a transformed draw and the size it had. */
    public static void restoreDrawState(DrawContext drawContext, long previousSize) {
        StringFormat.restoreDrawState(drawContext, previousSize);
    }
}
