package unnamed;

/**
 * Rounded-corner shapes as the label layouts name them (shared facade: append). {@code rounded(dp)}
 * = RoundedCornerShape(dp); {@code defaultShape()} = the app's default card corner
 * ({@link CornerSizes#defaultCorner}, 12 dp).
 */
public final class CornerShapes {
    private CornerShapes() {
    }

    public static CornerShape rounded(float dp) {
        return ShapeFactory.rounded(dp);
    }

    public static CornerShape defaultShape() {
        return new CornerShape(CornerSizes.defaultCorner, CornerSizes.defaultCorner, CornerSizes.defaultCorner, CornerSizes.defaultCorner);
    }
}
