package unnamed;

/**
 * Compose's BorderStroke: a border's width (dp) and its colour (packed), as {@code r8.d} makes it.
 */
public final class BorderStroke {
    public final float width;
    public final long color;

    public BorderStroke(float width, long color) {
        this.width = width;
        this.color = color;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof BorderStroke && ((BorderStroke) other).width == this.width && ((BorderStroke) other).color == this.color;
    }

    @Override
    public int hashCode() {
        return Float.hashCode(this.width) * 31 + Long.hashCode(this.color);
    }
}
