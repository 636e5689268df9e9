package unnamed;

/**
 * Makes rounded shapes: pill() has fully round ends (50% corners), rounded(dp) the same corner
 * size in dp on every corner.
 */
public final class ShapeFactory {
    private static final CornerShape PILL = new CornerShape(new PercentCornerSize(50.0f), new PercentCornerSize(50.0f), new PercentCornerSize(50.0f), new PercentCornerSize(50.0f));

    private ShapeFactory() {
    }

    public static CornerShape pill() {
        return PILL;
    }

    public static CornerShape rounded(float dp) {
        FixedCornerSize corner = new FixedCornerSize(dp);
        return new CornerShape(corner, corner, corner, corner);
    }
}
