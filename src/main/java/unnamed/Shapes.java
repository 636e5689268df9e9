package unnamed;

/**
 * Shape helpers under another name: rounded(dp) and pill() (as ShapeFactory), CIRCLE (50% corners,
 * a circle on a square).
 */
public final class Shapes {
    public static final CornerShape CIRCLE = ShapeFactory.pill();

    private Shapes() {
    }

    public static CornerShape rounded(float dp) {
        return ShapeFactory.rounded(dp);
    }

    /** RoundedCornerShape(50 %): the pill (fully rounded ends). */
    public static CornerShape roundedFull() {
        return pill();
    }

    public static CornerShape pill() {
        return ShapeFactory.pill();
    }

    /** A media card's shape (12 dp corners, as CardContent's caption overlay and image corners). */
    public static final CornerShape defaultShape = rounded(12.0F);
}
