package unnamed;

/** String concatenation of two values (Kotlin's string template) under the name PlayerUtils.kt calls. */
public final class TextJoin {
    public static String join(Object first, Object second) {
        return String.valueOf(first) + second;
    }

    private TextJoin() {
    }
}
