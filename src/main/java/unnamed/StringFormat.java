package unnamed;

/**
 * Outlined helpers of data-class hashCode and toString bodies (R8 merged them into one class).
 * Each hash step returns (hash + value's hash) * multiplier. Shared: anyone may append a member.
 */
public final class StringFormat {
    private StringFormat() {
    }

    public static int mixInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int combineLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    public static int combineInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    public static int mixString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWith(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** R8's name for hashWithFlag: (hash + Boolean.hashCode(value)) * multiplier (PainterModifierElement). */
    public static int e(int hash, int multiplier, boolean value) {
        return hashWithFlag(hash, multiplier, value);
    }

    /** R8's fold step of a data class hashCode: (hash + value.hashCode()) * multiplier (Typography3). */
    public static int f(Object value, int hash, int multiplier) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int hashWithFlag(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** A builder holding prefix, first, middle, second and suffix. */
    public static StringBuilder startBuilder(Object first, Object second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    public static String o(String a, Object b, String c, Object d, String e) {
        return a + b + c + d + e;
    }

    /** The whole builder content after appending a, b, c and d. */
    public static void appendFour(StringBuilder sb, Object a, String b, Object c, String d) {
        sb.append(a);
        sb.append(b);
        sb.append(c);
        sb.append(d);
    }

    /** prefix + first + middle + second, as in "S1:E2". */
    public static String joinIntPair(int first, int second, String prefix, String middle) {
        return prefix + first + middle + second;
    }

    /** A builder holding a, b, c, d and e in that order. */
    public static StringBuilder p(String a, Object b, String c, Object d, String e) {
        StringBuilder builder = new StringBuilder(a);
        builder.append(b);
        builder.append(c);
        builder.append(d);
        builder.append(e);
        return builder;
    }

    /** The whole builder content after appending value and suffix. */
    public static String n(StringBuilder sb, Object value, String suffix) {
        sb.append(value);
        sb.append(suffix);
        return sb.toString();
    }

    /** The whole builder content after appending a and b. */
    public static String appendTwo(StringBuilder sb, String a, String b) {
        sb.append(a);
        sb.append(b);
        return sb.toString();
    }

    public static int mix(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    public static int mixAll(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** prefix + first + middle + second + suffix. */
    public static String format(int first, int second, String prefix, String middle, String suffix) {
        return prefix + first + middle + second + suffix;
    }

    /** prefix + value + suffix, as in "Bitmask(value=3)". */
    public static String wrapInt(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    public static int combineHash(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** A builder holding prefix, first, middle, second and suffix. */
    public static StringBuilder twoIntBuilder(int first, int second, String prefix, String middle, String suffix) {
        StringBuilder builder = new StringBuilder(prefix);
        builder.append(first);
        builder.append(middle);
        builder.append(second);
        builder.append(suffix);
        return builder;
    }

    /** The parts joined in order. */
    public static String concat(Object... parts) {
        StringBuilder builder = new StringBuilder();
        for (Object part : parts) {
            builder.append(part);
        }
        return builder.toString();
    }

    public static int mixHash(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a hashCode over an object field: (hash + value.hashCode()) * multiplier. */
    public static int mixHash(int hash, int multiplier, Object value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One step of a hashCode over a boolean field: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int mixBooleanHash(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashCombine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One step of a hashCode: (hash + text.hashCode()) * multiplier (from base). */
    public static int combine(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** One step of a hashCode over a string: (hash + text.hashCode()) * multiplier (from media). */
    public static int combineHash(int hash, int multiplier, String text) {
        return (hash + text.hashCode()) * multiplier;
    }

    /** One step of a hashCode over a long: (hash + Long.hashCode(value)) * multiplier (from media). */
    public static int combine(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    // --- from base: further R8 names that callers use ---

    public static String concat4(String a, String b, String c, String d) {
        return a + b + c + d;
    }

    public static String concatStrings(String a, String b) {
        return a + b;
    }

    /** prefix + number + suffix ("Mark Season " 2 " as Watched"). */
    public static String format3(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** One hashCode step: (hash + value) * multiplier. */
    public static int hashInt(int value, int hash, int multiplier) {
        return (hash + Integer.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (hash + Long.hashCode(value)) * multiplier. */
    public static int hashLong(int hash, int multiplier, long value) {
        return (hash + Long.hashCode(value)) * multiplier;
    }

    /** One hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int mixBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int mix(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    public static int hashString(int hash, int multiplier, String value) {
        return (hash + value.hashCode()) * multiplier;
    }

    /** One hashCode step: (hash + Boolean.hashCode(value)) * multiplier. */
    public static int hashBoolean(int hash, int multiplier, boolean value) {
        return (hash + Boolean.hashCode(value)) * multiplier;
    }

    /** prefix + value + suffix ("CompositingStrategy(value=" 1 ")"). */
    public static String format(int value, String prefix, String suffix) {
        return prefix + value + suffix;
    }

    /** The end of DrawScope.withTransform: restores the canvas and puts the draw context's size back. */
    public static void restoreDrawState(DrawContext drawContext, long previousSize) {
        drawContext.getCanvas().restore();
        drawContext.setSize(previousSize);
    }

    /** prefix + value (Kotlin's string template "$prefix$value"); a null value prints "null". */
    public static String format(String prefix, String value) {
        return prefix + value;
    }

    /** prefix + number + suffix, e.g. fileName(42, "update-", ".apk") = "update-42.apk". */
    public static String fileName(int number, String prefix, String suffix) {
        return prefix + number + suffix;
    }

    /** Kotlin's {@code ==} on two strings (null-safe equals). */
    public static boolean isEqual(String a, String b) {
        return a == null ? b == null : a.equals(b);
    }

    /** Evaluates a value and drops it (a read kept only for its side effects). */
    public static void consume(Object value) {
    }
}
