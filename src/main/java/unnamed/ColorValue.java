package unnamed;

/** Color companion pieces under a facade name (shared: append): BLACK, WHITE, copyAlpha(alpha, color). `new ColorValue(x)` -> `new PackedColor(x)`. */
public final class ColorValue {
    public static final long BLACK = PackedColor.BLACK;
    public static final long WHITE = PackedColor.WHITE;

    public static long copyAlpha(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }

    private ColorValue() {
    }
}
