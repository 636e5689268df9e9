package unnamed;

/**
 * Shape factories under an R8 name: rounded(dp) is RoundedCornerShape(dp) (ShapeFactory.rounded),
 * NONE is RectangleShape (a background's default shape). Shared facade: append members with one
 * small insert.
 */
public final class Corners {
    public static final BasicShape NONE = BasicShapes.RECTANGLE;

    private Corners() {
    }

    public static CornerShape rounded(float dp) {
        return ShapeFactory.rounded(dp);
    }
}
