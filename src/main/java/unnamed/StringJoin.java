package unnamed;

/**
 * String concatenations that R8 outlined (StringBuilder chains). Shared: anyone may append a member.
 */
public final class StringJoin {
    private StringJoin() {
    }

    public static String concatInt(String prefix, int value) {
        return prefix + value;
    }

    public static String concat2(String a, String b) {
        return a + b;
    }

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }
}
