package unnamed;

/** The CIE XYZ of the default (D50) white point that absolute-intent scaling divides by. */
public final class WhitePoints {
    public static final float[] DEFAULT_XYZ = {0.964212f, 1.0f, 0.825188f};

    private WhitePoints() {
    }
}
