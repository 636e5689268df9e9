package unnamed;

/**
 * R8 name of Compose's Color companion and its helpers, on packed colours (shared: append).
 * b Black, c White, f Transparent; c(alpha, color) = copy(alpha), d/e/g/h = alpha/blue/green/red,
 * i = toString.
 */
public final class a00 {
    public static final long b = PackedColor.BLACK;
    public static final long c = PackedColor.WHITE;
    public static final long f = PackedColor.TRANSPARENT;
    public static final int h = PackedColor.FLAG_ZERO;

    /** Color.copy(alpha = alpha). */
    public static long c(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }

    public static float d(long color) {
        return PackedColor.getAlpha(color);
    }

    public static float e(long color) {
        return PackedColor.getBlue(color);
    }

    public static float g(long color) {
        return PackedColor.getGreen(color);
    }

    public static float h(long color) {
        return PackedColor.getRed(color);
    }

    public static String i(long color) {
        return PackedColor.colorString(color);
    }

    private a00() {
        this.value = 0L;
        this.a = 0L;
    }

    /** The boxed Color (Kotlin boxes the value class as `new Color(value)`): the packed value. */
    public final long value;

    public a00(long value) {
        this.value = value;
        this.a = value;
    }

    /** The packed value under its R8 field name (`color.a`). */
    public final long a;
}
