package unnamed;

/**
 * Shape helpers under another name (shared facade: append): {@code roundedShape(dp)} =
 * RoundedCornerShape(dp).
 */
public final class QuantityUtils {
    private QuantityUtils() {
    }

    public static CornerShape roundedShape(float dp) {
        return ShapeFactory.rounded(dp);
    }
}
