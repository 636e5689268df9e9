package unnamed;

/**
 * Compose's Color as a boxed value (the value class's box) under the name PlayerUtils.kt gives it:
 * {@link #value} holds the packed colour bits of {@link PackedColor}; the statics work on the
 * packed long as the Java half does (white/black/transparent = PackedColor's, withAlpha = copy with
 * that alpha).
 */
public final class UiColor {
    public static final long white = PackedColor.WHITE;
    public static final long black = PackedColor.BLACK;
    public static final long transparent = PackedColor.TRANSPARENT;

    public final long value;

    public UiColor(long value) {
        this.value = value;
    }

    /** Color.copy(alpha = alpha). */
    public static long withAlpha(float alpha, long color) {
        return PackedColor.withAlpha(alpha, color);
    }

    /** The Java half's colour object of the same bits. */
    public PackedColor toPacked() {
        return new PackedColor(value);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof UiColor && ((UiColor) other).value == value;
    }

    @Override
    public int hashCode() {
        return Long.hashCode(value);
    }

    @Override
    public String toString() {
        return PackedColor.colorString(value);
    }
}
