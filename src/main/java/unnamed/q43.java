package unnamed;

/** R8 name of RoundedCornerShape.kt (shared: append): a / a() CircleShape, b(dp) RoundedCornerShape(dp). */
public final class q43 {
    public static final CornerShape a = ShapeFactory.pill();

    public static CornerShape a() {
        return a;
    }

    public static CornerShape b(float dp) {
        return ShapeFactory.rounded(dp);
    }

    private q43() {
    }
}
