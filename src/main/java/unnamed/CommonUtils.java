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
}
