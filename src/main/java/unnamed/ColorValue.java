package unnamed;

/** Color companion pieces under a facade name (shared: append): BLACK, WHITE, copyAlpha(alpha, color). `new ColorValue(x)` -> `new PackedColor(x)`. */
public final class ColorValue {
    public static final long BLACK = PackedColor.BLACK;
    public static final long WHITE = PackedColor.WHITE;

    public static long copyAlpha(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }

    /** Color.copy(alpha) as IntroScreenKt calls it (= copyAlpha). */
    public static long withAlpha(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }

    /** The colour's components (Color.red/green/blue/alpha), for IntroScreenKt. */
    public static float getRed(long color) {
        return PackedColor.getRed(color);
    }

    public static float getGreen(long color) {
        return PackedColor.getGreen(color);
    }

    public static float getBlue(long color) {
        return PackedColor.getBlue(color);
    }

    public static float getAlpha(long color) {
        return PackedColor.getAlpha(color);
    }

    private ColorValue() {
    }

    /** A boxed packed value (DelayedRequest.kt hands a pointer's packed position on in one). */
    public long value;

    public ColorValue(long value) {
        this.value = value;
    }

    /** Color.Transparent. */
    public static final long TRANSPARENT = PackedColor.TRANSPARENT;
}
