package unnamed;

/**
 * Stand-in for media3's {@code VideoSize} under the name the app's Java half uses: {@code a} the
 * width, {@code b} the height (pixels), {@code c} the pixel width/height ratio.
 */
public final class i74 {
    public static final i74 UNKNOWN = new i74(0, 0, 1.0f);
    public final int a;
    public final int b;
    public final float c;

    public i74(int width, int height, float pixelWidthHeightRatio) {
        this.a = width;
        this.b = height;
        this.c = pixelWidthHeightRatio;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof i74 && ((i74) o).a == a && ((i74) o).b == b && ((i74) o).c == c;
    }

    @Override
    public int hashCode() {
        return ((217 + a) * 31 + b) * 31 + Float.floatToRawIntBits(c);
    }
}
